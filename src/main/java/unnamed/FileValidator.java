/*
 * File filter that accepts a file only when the held verifier approves it. A
 * GeneralSecurityException during verification counts as rejection rather than propagating to the
 * caller.
 */
package unnamed;

import java.io.File;
import java.security.GeneralSecurityException;

final class FileValidator implements FileCheck {
    final FileVerifier certificates;

    @Override
    public final boolean accept(File file) {
        try {
            return certificates.verify(file);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    FileValidator(ValidatorHost owner, FileVerifier certificates) {
        this.certificates = certificates;
    }
}
