/*
 * Counts elapsed time up on three cards from SystemClock.elapsedRealtime. counted holds the time
 * of earlier runs and runStart marks the current one, so pause() folds the current run into
 * counted and start() opens a new run. run() redraws and reposts itself at each whole second while
 * running; release() stops it and the cards' own animations.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

/**
 * Counts time up from zero on flip cards: hours, minutes and, when shown, seconds.
 */
public class TimerView extends FlipCardsLayout implements Runnable {

    private final FlipTextView hourView;
    private final FlipTextView minuteView;
    private final FlipTextView secondView;

    private boolean showSeconds = true;
    private boolean running;
    /** Time counted before the current run, in ms. */
    private long counted;
    /** When the current run started (SystemClock.elapsedRealtime). */
    private long runStart;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourView = addCard(numbers(100, false));
        minuteView = addCard(numbers(60, false));
        secondView = addCard(numbers(60, false));
    }

    public boolean getShowSeconds() {
        return showSeconds;
    }

    public void setShowSeconds(boolean showSeconds) {
        this.showSeconds = showSeconds;
        // GONE takes the seconds card out of the layout; the count itself still includes seconds.
        secondView.setVisibility(showSeconds ? VISIBLE : GONE);
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        runStart = SystemClock.elapsedRealtime();
        run();
    }

    public void pause() {
        if (!running) {
            return;
        }
        // Adds this run's length before running is cleared, so the next start() continues from the
        // total.
        counted += SystemClock.elapsedRealtime() - runStart;
        running = false;
        removeCallbacks(this);
    }

    /** Counts again from zero; a running timer keeps running. */
    public void reset() {
        counted = 0;
        // A running timer measures from now; a paused one gets a new runStart when start() is
        // called.
        runStart = SystemClock.elapsedRealtime();
        show(0);
    }

    /** Stops the count and the cards' animation for good. */
    public void release() {
        running = false;
        removeCallbacks(this);
        for (FlipTextView card : new FlipTextView[]{hourView, minuteView, secondView}) {
            card.stopFlip();
            // Drops any run the card posted of itself, so none fires after release.
            card.removeCallbacks(card);
        }
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        // Total so far: earlier runs plus the current one.
        long time = counted + SystemClock.elapsedRealtime() - runStart;
        show(time);
        // Waits until the next whole second: at 3,250 ms it posts 750 ms, so the cards change as
        // the second turns.
        postDelayed(this, 1000 - time % 1000);
    }

    private void show(long time) {
        long seconds = time / 1000;
        // 3,725 s shows 1 hour, 2 minutes and 5 seconds; hours wrap modulo 100, so 100 hours shows
        // 00.
        show(hourView, (int) (seconds / 3600 % 100));
        show(minuteView, (int) (seconds / 60 % 60));
        show(secondView, (int) (seconds % 60));
    }
}
