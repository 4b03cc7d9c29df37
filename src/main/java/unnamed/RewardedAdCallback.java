/*
 * Binder callback for a rewarded ad's lifecycle, errors, results and metadata.
 */
package unnamed;

import android.os.IInterface;

public interface RewardedAdCallback extends IInterface {
  void onStart();
  void onStop();
  void onPause();
  void onFinish();
  void onError(int errorCode);
  void onResult(AdInfo res);
  void onMessage(AdMetadata metadata);
}
