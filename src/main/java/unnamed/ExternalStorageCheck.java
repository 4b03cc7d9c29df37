/*
 * Callable reporting, as a Boolean, whether external storage is currently mounted.
 */
package unnamed;

import android.os.Environment;

import java.util.concurrent.Callable;

final class ExternalStorageCheck implements Callable {
    @Override
    public final Object call() {
        // Putting the literal first means a null state yields false instead of throwing.
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
