/*
 * Declares an ad service interface for loading an ad with a wrapped request, registering
 * listeners, reading settings and muting.
 */
package unnamed;

import android.os.IInterface;

public interface IAdService extends IInterface {
    AdSupplier getAdSupplier();

    ResponseInfo getAdSettings();

    void loadAdWithRequest(ObjectWrapper3 wrapper, AdLoadCallback adLoadCallback);

    void setAdListener(AdListenerCallback listener);

    void setAdSettings(AdEventListener3 listener);

    void setMuted(boolean z);
}
