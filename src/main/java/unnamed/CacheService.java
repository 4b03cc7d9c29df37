/*
 * Binder interface for reading a version number and sending timestamped events with a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Remote service interface.
 */
public interface CacheService extends IInterface {

  int getVersion();

  void sendEvent(String eventName, String eventType, Bundle data, long timestamp);

}
