/*
 * Turns ad callbacks into Menu3 calls. A load that succeeds or fails calls onFinished at most once
 * per instance, failures to show are forwarded every time, and the other events are ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Billing implements BottomSheet {

  private final Menu3 delegate;
  private final AtomicBoolean failed = new AtomicBoolean(false);
  private final AtomicBoolean dispatched = new AtomicBoolean(false);

  public Billing(Menu3 delegate) {
    this.delegate = delegate;
  }

  private final void dispatchOnce() {
    if (dispatched.get()) return;
    dispatched.set(true);
    delegate.onFinished();
  }

  public final boolean isFailed() {
    return failed.get();
  }

  @Override
  public final void onAdLoaded() {
    dispatchOnce();
  }

  @Override
  public final void onAdOpened() {
  }

  @Override
  public final void onAdClicked() {
  }

  @Override
  public final void onAdImpression() {
  }

  @Override
  public final void onAdFailedToShow() {
    delegate.onShowFailed();
  }

  @Override
  public final void onAdFailedToLoad(int code) {
    // The flag is set before dispatch, so isFailed already returns true while onFinished runs.
    failed.set(true);
    dispatchOnce();
  }
}
