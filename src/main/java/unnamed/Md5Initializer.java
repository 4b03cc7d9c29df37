/*
 * Runnable that installs an MD5 MessageDigest into SecureMessageCodec and releases the digestReady
 * latch on every path. Waiters therefore proceed even when MD5 is unavailable and the digest is
 * left unassigned, or when another error is rethrown.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class Md5Initializer implements Runnable {
    /**
     * The marker argument is ignored.
     */
    Md5Initializer(Marker marker) {
    }

    @Override
    public final void run() {
        try {
            SecureMessageCodec.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException unused) {
        } catch (Throwable th) {
            SecureMessageCodec.digestReady.countDown();
            throw th;
        }
        SecureMessageCodec.digestReady.countDown();
    }
}
