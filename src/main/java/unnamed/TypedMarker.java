/*
 * Empty class whose only role is to implement TypeTag with TaggedType as the type argument.
 */
package unnamed;

final class TypedMarker implements TypeTag<TaggedType> {}
