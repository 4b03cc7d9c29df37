/*
 * Completes a ResultFuture with one checksum chosen from the list the package manager reports: the
 * first entry of type 8, encoded by ByteSearchUtil.encodeHex.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

final class ChecksumListener implements PackageManager.OnChecksumsReadyListener {
    private final ResultFuture callback;

    public final void onChecksumsReady(List list) {
        // The future gets null when the list is null, when no entry has type 8, or when anything
        // in the loop throws, so every path ends in a call to set.
        if (list == null) {
            callback.set(null);
            return;
        }
        String checksum;
        try {
            int size = list.size();
            checksum = null;

            for (int i = 0; i < size; ++i) {
                ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                int type = apkChecksum.getType();
                if (type == 8) {
                    checksum = ByteSearchUtil.encodeHex(apkChecksum.getValue());
                    break;
                }
            }
            callback.set(checksum);
        } catch (Throwable e) {
            callback.set(null);
        }
    }

    ChecksumListener(final ResultFuture callback) {
        this.callback = callback;
    }
}
