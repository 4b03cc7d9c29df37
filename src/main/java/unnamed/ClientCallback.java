/*
 * Binder-style interface that receives status text, payload, response and event notifications.
 */
package unnamed;

import android.os.IInterface;

public interface ClientCallback extends IInterface {
  void onStatus(String status);

  void onPayload(AdError3 payload);

  void onResponse(ObjectWrapper3 response);

  void onEvent(IStateService event);
}
