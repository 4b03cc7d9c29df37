/*
 * Exposes a label, version and code, and resolves a Format to an int or throws ResolveException.
 */
package unnamed;

public interface ValueResolver2 {
    String getLabel();

    int getVersion();

    int getCode();

    int resolve(Format format) throws ResolveException;
}
