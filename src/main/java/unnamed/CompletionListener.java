/*
 * Binder-capable interface with a single no-argument completion callback.
 */
package unnamed;

import android.os.IInterface;

public interface CompletionListener extends IInterface {
    void onComplete();
}
