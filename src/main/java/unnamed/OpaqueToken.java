/*
 * Only code in this package can create one, because the constructor is package-private.
 */
package unnamed;

public final class OpaqueToken {
    OpaqueToken() {}
}
