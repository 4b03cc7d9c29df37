/*
 * Maps a Java Class to the TypeDescriptor that describes it.
 */
package unnamed;

public interface ClassResolver {
  TypeDescriptor resolveClass(Class<?> clazz);
}
