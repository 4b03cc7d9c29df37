/*
 * Adds nothing to CollectionWrapper; it only passes the collection to the superclass.
 */
package unnamed;

final class RequestWrapper2 extends CollectionWrapper {

  RequestWrapper2(WrappedCollection collection) {
    super(collection);
  }
}
