package unnamed;

import androidx.annotation.RecentlyNonNull;

/** A callback for the result of an asynchronous call. */
public abstract class AsyncResultCallback {

  /** Called when the call failed. */
  public abstract void onError(@RecentlyNonNull String reason);

  /** Called with the result of the call. */
  public abstract void onSuccess(@RecentlyNonNull AdIdProvider info);
}
