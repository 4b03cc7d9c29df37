/*
 * Fetches the advertising ID once in the constructor and returns it from toString. A
 * RemoteException is logged and leaves the stored value null, so toString can then return null.
 */
package unnamed;

import android.os.RemoteException;

public final class SafeStringFetcher {
    private final AdvertisingIdInterface source;
    private final String value;

    public SafeStringFetcher(AdvertisingIdInterface source) {
        this.source = source;
        String str = null;
        try {
            if (false) {
                throw new RemoteException();
            }
            str = source.getAdvertisingId();
        } catch (RemoteException e) {
            Logger2.warn("", e);
        }
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
