/*
 * Marker interface with a source and target type parameter and no methods.
 */
package unnamed;

public interface Converter<F, T> {}
