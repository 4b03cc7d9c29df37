/*
 * Callback contract that receives an Android Activity instance.
 */
package unnamed;

import android.app.Activity;

interface ActivityCallback {
  void onActivity(Activity activity);
}
