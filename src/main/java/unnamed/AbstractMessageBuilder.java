/*
 * Base for message builders whose merge method accepts any SerializableMessage but merges only
 * messages of the builder's own type. It checks the runtime class, then passes the typed message
 * to the subclass's buildMerged.
 */
package unnamed;

import com.google.android.gms.internal.ads.oOO000;

public abstract class AbstractMessageBuilder<
        MessageType extends oOO000<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
    implements MessageBuilder {

  @Override
  public final MessageBuilder mergeFrom2(SerializableMessage other) {
    // A null argument also fails isInstance, so null input throws IllegalArgumentException rather
    // than reaching buildMerged.
    if (!getDefaultInstance().getClass().isInstance(other)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    return buildMerged((MessageType) other);
  }

  /**
   * Subclasses do the actual merge.
   */
  protected abstract BuilderType buildMerged(MessageType other);
}
