/*
 * Empty generic class with type parameter D and no members.
 */
package unnamed;

public class Box<D> {}
