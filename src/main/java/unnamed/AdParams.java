/*
 * ParamsBase subclass built from a message string; it declares no state of its own.
 */
package unnamed;

public final class AdParams extends ParamsBase { public AdParams(String message) {} }
