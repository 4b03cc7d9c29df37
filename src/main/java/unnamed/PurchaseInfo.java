/*
 * Binder interface exposing a purchase's string id and its integer status.
 */
package unnamed;

import android.os.IInterface;

public interface PurchaseInfo extends IInterface {
  String getId();

  int getStatus();

}
