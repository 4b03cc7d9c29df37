/*
 * The first attachView call sets the shared impressionRecorded flag, notifies the active view
 * tracker and passes the view to the sidebar handler provider; later calls return at once. show
 * and dismiss read the same flag, so they do nothing before any attach. After an attach, show
 * records through the click reporter, and dismiss initializes the impression recorder and then
 * runs the viewability check.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records the impression of the first attached view and forwards show and dismiss events only
 * after that impression has been recorded.
 */
public final class ImpressionTracker implements ViewCallbacks {

  private final ClickReporter primaryTracker;
  private final ImpressionRecorder secondaryTracker;
  private final ViewabilityChecker viewabilityCheck;
  private final SidebarHandlerProvider viewRecorder;
  private final ActiveViewTracker eventHandler;
  final AtomicBoolean impressionRecorded = new AtomicBoolean(false);

  ImpressionTracker(
          ClickReporter primaryTracker,
          ImpressionRecorder secondaryTracker,
          ViewabilityChecker viewabilityCheck,
          SidebarHandlerProvider viewRecorder,
          ActiveViewTracker eventHandler) {
    this.primaryTracker = primaryTracker;
    this.secondaryTracker = secondaryTracker;
    this.viewabilityCheck = viewabilityCheck;
    this.viewRecorder = viewRecorder;
    this.eventHandler = eventHandler;
  }

  @Override
  public void show() {
    if (impressionRecorded.get()) {
      primaryTracker.record();
    }
  }

  @Override
  public void dismiss() {
    if (impressionRecorded.get()) {
      secondaryTracker.initialize();
      viewabilityCheck.check();
    }
  }

  @Override
  public synchronized void attachView(View view) {
    // compareAndSet changes the flag atomically, so only one caller gets past this point even
    // while show or dismiss read the flag concurrently.
    if (!impressionRecorded.compareAndSet(false, true)) {
      return;
    }

    this.eventHandler.onAttached();

    viewRecorder.trackView(view);
  }
}
