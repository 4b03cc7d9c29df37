/*
 * Binder interface whose one method sends a wrapped request together with a result listener and an
 * integer code.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface
{
    ContentUriService dispatchRequest(final ObjectWrapper3 wrapper, final ResultListener listener, final int code);
}
