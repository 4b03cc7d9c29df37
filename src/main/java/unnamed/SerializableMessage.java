/*
 * Contract for a message that can write itself to a stream or a byte array, report its serialized
 * size, and give its parser and builders.
 */
package unnamed;

import com.google.android.gms.internal.ads.oOOO0OOO;

public interface SerializableMessage extends BaseMessage {
    void writeTo(oOOO0OOO codedoutputstream);

    byte[] toByteArray();

    com.google.android.gms.internal.ads.oOO0Oo00 getParserForType();

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();

    int getSerializedSize();
}
