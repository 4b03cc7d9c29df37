/*
 * Contract exposing an advertising ID and a limit-ad-tracking value, both as strings.
 */
package unnamed;

import android.os.IInterface;

public interface AdvertisingIdInterface extends IInterface{
    String getAdvertisingId();
    String isLimitAdTrackingEnabled();
}
