/*
 * Forwards lifecycle, result, value and completion callbacks to listeners installed together by
 * setListeners, so one object can be registered in six listener roles and rewired later. Every
 * method is synchronized on this instance, so forwarding and replacing listeners never interleave.
 * A role whose listener is null silently drops its calls.
 */
package unnamed;

import android.os.Bundle;

public final class Dispatcher2
  implements AdClickListener, ResultListener4, BottomSheet, PairCallback2, Callback3, Reporter
{
  private AdClickListener pauseListener;
  private BottomSheet stateListener;
  private ResultListener4 eventListener;
  private PairCallback2 valueListener;
  private Callback3 resumeListener;
  private Reporter readyListener;

  @Override
  public final synchronized void onReady()
  {
    // Each method reads its field once and calls it only when set, so calls before setListeners,
    // or after a null is given, are dropped.
    Object listener = this.readyListener;
    if (listener != null) {
      ((Reporter)listener).onReady();
    }
  }

  @Override
  public final synchronized void onStart() {
    // The single stateListener receives onStart, onStop, onSaveState, onRestart, onLowMemory and
    // onTrimMemory.
    BottomSheet listener = this.stateListener;
    if (listener != null) {
      ((BottomSheet)listener).onStart();
    }
  }

  @Override
  public final synchronized void onStop() {
    BottomSheet listener = this.stateListener;
    if (listener != null) {
      ((BottomSheet)listener).onStop();
    }
  }

  @Override
  public final synchronized void run() {
    Callback3 listener = this.resumeListener;
    if (listener != null) {
      ((Callback3)listener).run();
    }
  }

  @Override
  public final synchronized void onResult(String key, Bundle extras)
  {
    ResultListener4 listener = this.eventListener;
    if (listener != null) {
      ((ResultListener4)listener).onResult(key, extras);
    }
  }

  @Override
  public final synchronized void onValue(String first, String second)
  {
    PairCallback2 listener = this.valueListener;
    if (listener != null)
    {
      listener.onValue(first, second);
    }
  }

  @Override
  public final synchronized void onSaveState() {
    BottomSheet listener = this.stateListener;
    if (listener != null) {
      ((BottomSheet)listener).onSaveState();
    }
  }

  @Override
  public final synchronized void onRestart() {
    BottomSheet listener = this.stateListener;
    if (listener != null) {
      ((BottomSheet)listener).onRestart();
    }
  }

  @Override
  public final synchronized void onLowMemory() {
    BottomSheet listener = this.stateListener;
    if (listener != null) {
      ((BottomSheet)listener).onLowMemory();
    }
  }

  @Override
  public final synchronized void onTrimMemory(int level) {
    BottomSheet listener = this.stateListener;
    if (listener != null) {
      ((BottomSheet)listener).onTrimMemory(level);
    }
  }

  @Override
  public final synchronized void onDone() {
    AdClickListener listener = this.pauseListener;
    if (listener != null) {
      ((AdClickListener)listener).onDone();
    }
  }

  /**
   * Replaces all six listeners at once under the lock the forwarding methods hold, so no callback
   * sees a half-updated set.
   */
  final synchronized void setListeners(AdClickListener pauseListener, ResultListener4 eventListener, BottomSheet stateListener, PairCallback2 valueListener, Callback3 resumeListener, Reporter readyListener)
  {
    this.pauseListener = pauseListener;
    this.eventListener = eventListener;
    this.stateListener = stateListener;
    this.valueListener = valueListener;
    this.resumeListener = resumeListener;
    this.readyListener = readyListener;
  }
}
