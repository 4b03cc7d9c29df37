/*
 * Recycles Request objects on the calling thread when it can, and otherwise hands them to the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MainThreadRunner {
    private final Handler handler;
    private boolean running;

    private static final class MessageCallback implements Handler.Callback {
        @Override // android.os.Handler.Callback
        public boolean handleMessage(Message message) {
            // Messages with any other what value are left unhandled.
            if (message.what != 1) {
                return false;
            }
            ((Request) message.obj).recycle();
            return true;
        }
    }

    MainThreadRunner() {
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }

    /**
     * Under the lock, running marks an inline recycle in progress. A nested call from that recycle
     * (the monitor is reentrant), or a caller passing true, posts message 1 instead, which
     * MessageCallback handles on the main thread.
     */
    synchronized void runOrPost(Request<?> request, boolean z) {
        if (this.running || z) {
            this.handler.obtainMessage(1, request).sendToTarget();
        } else {
            this.running = true;
            request.recycle();
            this.running = false;
        }
    }
}
