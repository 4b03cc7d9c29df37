/*
 * Checks an input against a signature file and checksum, returning whether it passes.
 */
package unnamed;

import java.io.File;

public interface Verifier<T> {
    boolean verify(T input, File signature, Checksum checksum);
}
