package unnamed;

import android.graphics.Typeface;

/**
 * A font callback that applies the given fallback typeface on error and can be cancelled.
 */
public final class CancellableFontCallback extends FontCallback {
  private final Typeface typeface;
  private final FontApplyCallback callback;
  /**
   * Set only by cancel(). Checked before every delivery, so after cancel() neither error nor
   * success reaches the callback.
   */
  private boolean cancelled;

  public CancellableFontCallback(FontApplyCallback callback, Typeface typeface) {
    this.typeface = typeface;
    this.callback = callback;
  }

  private void applyIfNotCancelled(Typeface result) {
    if (!this.cancelled) {
      callback.onFontApplied(result);
    }
  }

  @Override
  public void onError(int reason) {
    // On error the fallback typeface given at construction is delivered instead.
    applyIfNotCancelled(typeface);
  }

  @Override
  public void onFontLoaded(Typeface typeface, boolean syncLoading) {
    applyIfNotCancelled(typeface);
  }

  /**
   * Cancel the callback and ensures onFontApplied will never be called.
   */
  public void cancel() {
    this.cancelled = true;
  }

  /**
   * A single method interface for receiving font apply callbacks.
   */
  public interface FontApplyCallback {
    void onFontApplied(Typeface result);
  }
}
