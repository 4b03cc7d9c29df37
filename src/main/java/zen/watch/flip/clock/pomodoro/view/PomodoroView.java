/*
 * Counts a pomodoro down against SystemClock.elapsedRealtime. start() arms it and resume() fixes
 * the end time and calls run(), which redraws the cards and reposts itself on the view until the
 * end passes. finish() then resets the state, adds a session to ClockApp's count and may vibrate.
 * pause() saves the time left and drops the posted run, so resume() carries on from it.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.AttributeSet;

import unnamed.PlaybackManager;
import zen.watch.flip.clock.pomodoro.ClockApp;

/**
 * Counts a pomodoro down on flip cards, minutes and seconds. A finished pomodoro adds a session
 * to ClockApp's count and vibrates when vibration is on; while it runs a tick sounds every second
 * when sound is on.
 */
public class PomodoroView extends FlipCardsLayout implements Runnable {

    /**
     * In milliseconds, as Vibrator.vibrate(long) takes it.
     */
    private static final long VIBRATION_MS = 1000;

    private final FlipTextView minuteView;
    private final FlipTextView secondView;

    /**
     * In minutes; stays 25 until setDuration is called.
     */
    private int duration = 25;
    private boolean soundEnabled;
    private boolean vibrationEnabled;
    /** A pomodoro was started and has not ended; it counts only while running. */
    private boolean started;
    private boolean running;
    /** Time left, in ms, while not running. */
    private long left;
    /** When the running pomodoro ends (SystemClock.elapsedRealtime). */
    private long end;

    public PomodoroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minuteView = addCard(numbers(100, true));
        secondView = addCard(numbers(60, true));
        // Puts the default 25 minutes, 1,500,000 ms, on the cards before anything starts.
        setDuration(duration);
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public void setVibrationEnabled(boolean vibrationEnabled) {
        this.vibrationEnabled = vibrationEnabled;
    }

    /** Minutes of a pomodoro; one under way starts again with them. */
    public void setDuration(int minutes) {
        duration = minutes;
        left = minutes * 60_000L;
        // A running pomodoro reads end, so it starts over with the new minutes; a stopped one only
        // uses left.
        end = SystemClock.elapsedRealtime() + left;
        show(left);
    }

    /** Starts a pomodoro of the set duration, unless one is under way. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        left = duration * 60_000L;
        resume();
    }

    public void pause() {
        if (!running) {
            return;
        }
        running = false;
        // Saves the time still left, so resume() can set a new end from it.
        left = end - SystemClock.elapsedRealtime();
        removeCallbacks(this);
    }

    /** Goes on with a started pomodoro. */
    public void resume() {
        if (!started || running) {
            return;
        }
        running = true;
        end = SystemClock.elapsedRealtime() + left;
        run();
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        long time = end - SystemClock.elapsedRealtime();
        if (time <= 0) {
            finish();
            return;
        }
        show(time);
        if (soundEnabled) {
            PlaybackManager.INSTANCE.playTick();
        }
        // The delay is the part of a second that the rounded-up display still covers, so the next
        // run falls just as the shown second changes. At 24,300 ms left it waits 300 ms and then
        // shows 24 s; an exact second waits a full 1000 ms.
        postDelayed(this, time % 1000 == 0 ? 1000 : time % 1000);
    }

    private void finish() {
        running = false;
        started = false;
        left = duration * 60_000L;
        show(0);
        ClockApp app = ClockApp.getInstance();
        app.setSessionCount(app.getSessionCount() + 1);
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // getSystemService may return null, so the vibrator is checked before use.
        if (vibrationEnabled && vibrator != null) {
            vibrator.vibrate(VIBRATION_MS);
        }
    }

    /** Shows the time left, rounded up to whole seconds. */
    private void show(long time) {
        // Rounds up, so 1,500 ms shows as 2 s and only 0 ms shows 00:00.
        long seconds = (time + 999) / 1000;
        // The index passed is 99 minus the minutes and 59 minus the seconds, so 25:00 passes 74
        // and 59; minutes past 99 wrap modulo 100.
        show(minuteView, 99 - (int) (seconds / 60 % 100));
        show(secondView, 59 - (int) (seconds % 60));
    }
}
