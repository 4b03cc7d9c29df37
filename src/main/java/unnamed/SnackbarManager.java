/*
 * Singleton that tracks a current and a next snackbar record and times them out on the main
 * thread. A main-looper Handler holds one delayed message per record, and when it fires,
 * handleTimeout dismisses the record with event 2 if it is still current or next. Pause and
 * restore let the current record's owner stop its timer and later restart it. All state changes
 * happen under one lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class SnackbarManager {
    private static SnackbarManager instance;
    private final Object lock = new Object();
    private final Handler handler =
            new Handler(
                    Looper.getMainLooper(),
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message message) {
                            // Code 0 is the timeout message posted by scheduleTimeout; other codes
                            // are reported as unhandled.
                            switch (message.what) {
                                case 0:
                                    handleTimeout((SnackbarRecord) message.obj);
                                    return true;
                                default:
                                    // noop
                            }
                            return false;
                        }
                    });
    private SnackbarRecord current;
    private SnackbarRecord next;

    interface Callback {
        public void onDismissed(int event);
    }

    static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    private SnackbarManager() {}

    /**
     * Records hold their callbacks weakly; if a callback was collected, nothing is dispatched and
     * false is returned. Pending messages for the record are removed before notifying, so its
     * timeout cannot fire again.
     */
    private boolean dispatchDismiss(SnackbarRecord record, int event) {
        Callback callback = record.callbackRef.get();
        if (callback != null) {
            handler.removeCallbacksAndMessages(record);
            callback.onDismissed(event);
            return true;
        } else {
            return false;
        }
    }

    private boolean isCurrent(Callback callback) {
        return current != null && current.matches(callback);
    }

    private void scheduleTimeout(SnackbarRecord record) {
        int duration = record.duration;
        // -2 means the record stays until dismissed
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            // -1 is the short duration, other non-positive values the long one
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }
        // Clearing earlier messages first keeps a single pending timeout, so rescheduling restarts
        // the timer; a record with duration -1 is dismissed 1500 ms after this call.
        handler.removeCallbacksAndMessages(record);
        // The record is the message object, which is what removeCallbacksAndMessages(record)
        // matches on.
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration);
    }

    void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // A record that has since been replaced is ignored.
            if (current == record || next == record) {
                dispatchDismiss(record, 2);
            }
        }
    }

    public void pauseTimeout(Callback callback) {
        synchronized (lock) {
            // Only the current record's owner can pause it, and a second pause is a no-op.
            if (isCurrent(callback) && !current.paused) {
                current.paused = true;
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    public void restoreTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && current.paused) {
                current.paused = false;
                // The timer restarts with the full duration, not the time that was left when
                // paused.
                scheduleTimeout(current);
            }
        }
    }

    private static class SnackbarRecord {
        WeakReference<Callback> callbackRef;
        int duration;
        boolean paused;

        boolean matches(Callback callback) {
            // A null callback never matches, even when the weak reference has been cleared.
            return callback != null && callbackRef.get() == callback;
        }
    }
}
