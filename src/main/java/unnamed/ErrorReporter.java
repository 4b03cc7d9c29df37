/*
 * Logs error events through a shared static logger, gated by a per-instance enable flag. The
 * constructor submits an init task on the client's executor. logError waits on the shared
 * ConditionVariable until it is opened. If logging is enabled and a logger exists, it then logs a
 * payload of package name, timestamp, optional message, stack trace and exception class. The
 * payload carries the event code and an optional sub code. Also supplies random ints.
 */
package unnamed;

import android.os.ConditionVariable;

import com.google.android.gms.internal.ads.l2;
import com.google.android.gms.internal.ads.p2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ErrorReporter {
    protected static volatile LogRequest clearcutLogger = null;
    protected volatile Boolean loggingEnabled;
    final OwnerRef clientContext;
    static final ConditionVariable initLatch = new ConditionVariable();
    private static volatile Random randomGenerator = null;

    public ErrorReporter(OwnerRef clientContext) {
        this.clientContext = clientContext;
        clientContext.getExecutor().execute(new ErrorReporterInitTask(this));
    }

    /**
     * Falls back to one lazily created shared Random if ThreadLocalRandom throws a
     * RuntimeException.
     */
    public static final int nextRandomInt() {
        try {
            return ThreadLocalRandom.current().nextInt();
        } catch (RuntimeException e) {
            return getRandom().nextInt();
        }
    }

    /**
     * Double-checked locking on the volatile field creates exactly one Random.
     */
    private static Random getRandom() {
        if (randomGenerator == null) {
            synchronized (ErrorReporter.class) {
                if (randomGenerator == null) {
                    randomGenerator = new Random();
                }
            }
        }
        return randomGenerator;
    }

    /**
     * Blocks the calling thread until initLatch opens, and any Exception during logging is
     * swallowed. A subCode of -1 means no sub code is set.
     */
    public final void logError(int eventCode, int subCode, long timestamp, String message, Exception exception) {
        try {
            initLatch.block();
            if (this.loggingEnabled && clearcutLogger != null) {
                l2 logBuilder = p2.OooOoo();
                logBuilder.OooOOOo(this.clientContext.context.getPackageName());
                logBuilder.OooOOo0(timestamp);
                if (message != null) {
                    logBuilder.OooOo0(message);
                }
                if (exception != null) {
                    StringWriter writer = new StringWriter();
                    ThrowableWriter.printStackTrace(exception, new PrintWriter(writer));
                    logBuilder.OooOOo(writer.toString());
                    logBuilder.OooOo00(exception.getClass().getName());
                }
                LogEvent request = clearcutLogger.newEvent(((p2) logBuilder.OooOOO0()).OooOOoo());
                request.setEventCode(eventCode);
                if (subCode != -1) {
                    request.setSubCode(subCode);
                }
                request.log();
            }
        } catch (Exception ignored) {
        }
    }
}
