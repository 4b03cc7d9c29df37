/*
 * Describes a type by its fields, supertype and raw Java class.
 */
package unnamed;

public interface TypeDescriptor {

  Field2[] getFields();

  TypeDescriptor getSuperType();

  Class<?> getRawClass();
}
