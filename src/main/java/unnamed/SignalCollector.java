/*
 * Expands one builder into one Session per child id. Each session gets the builder's base
 * properties, that child's data, its typed properties and the builder's source.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedList;

public class SignalCollector extends BaseFactory {
  @Override
  public Collection<Signal> collect(SignalBuilder builder) {
    Collection<Signal> collection = new LinkedList<>();

    //Build a session for each child id and add it to the collection
    for (String childId : builder.getChildIds()) {
      Session session = new Session();

      // These casts assume the builder is a TypedEvent, as createSignalBuilder produces.
      SignalHelper.applyBaseProperties(session, ((TypedEvent)builder).getBaseProperties());
      SignalHelper.applyChild(builder, session, childId);
      TypedPropertyWriter.write(((TypedEvent)builder).getTypedProperties(), session);

      collection.add(session);
      session.setSource(builder.getSource());
    }

    return collection;
  }

  @Override
  public TypedEvent createSignalBuilder() {
    return new TypedEvent();
  }
}
