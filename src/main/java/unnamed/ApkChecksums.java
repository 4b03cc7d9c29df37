/*
 * Asks PackageManager for checksums of the named package, then blocks the caller until
 * ChecksumListener completes the future, and returns the future's value as a String.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Обертка для запроса контрольных сумм пакета.
 */
public final class ApkChecksums {

    public static String computeChecksums(Context baseContext, String packageName,
                                                   List<Certificate> certificateList,
                                                   Executor listenerExecutor)
            throws PackageManager.NameNotFoundException, InterruptedException,
            CertificateEncodingException, ExecutionException {

        // On API level R or lower, unless the codename is S, null is returned without any query.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R && !Build.VERSION.CODENAME.equals("S")) {
            return null;
        }
        final ResultFuture resultFuture = ResultFuture.create();
        PackageManager packageManager = baseContext.getPackageManager();
        packageManager.requestChecksums(
                packageName, false, 8, certificateList,
                new ChecksumListener(resultFuture)
        );
        // Blocks the calling thread, so this must not run where waiting is not allowed.
        return (String) resultFuture.get();
    }

}
