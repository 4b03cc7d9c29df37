/*
 * Builds events from a package name, a numeric value, a shared source value and optional exception
 * and string fields. create starts an initialization task on the executor. Every log call chains
 * onto that task, so each LogEventCallable runs only after the task finishes. When the logger is
 * disabled, calls still chain but only report whether initialization succeeded.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ClearcutEventLogger {
    public static final int DEFAULT_SOURCE = 0;
    /**
     * Static and volatile, so all instances share one value. It is set to 1 at class load, can be
     * changed through setLogSource, and is read by every logEvent.
     */
    private static volatile int logSource;
    private final Context context;
    private final boolean enabled;
    private final Executor executor;
    private final Task2<LogRequest> task;

    public static ClearcutEventLogger create(Context context, Executor executor, boolean z) {
        // Initialization starts here on the executor; the constructor only stores the resulting
        // task.
        Task2 call = Tasks.call(executor, new LoggerInitializer(context, z));
        return new ClearcutEventLogger(context, executor, call, z);
    }

    static {
        logSource = 1;
    }

    public final Task2<Boolean> logWithCode(int i, long j) {
        return logEvent(i, j, null, null, null, null);
    }

    public final Task2<Boolean> logException(int i, long j, Exception exc) {
        return logEvent(i, j, exc, null, null, null);
    }

    public final Task2<Boolean> logWithMap(int i, long j, String str, Map<String, String> map) {
        return logEvent(i, j, null, str, null, null);
    }

    public final Task2<Boolean> logWithMessage(int i, long j, String str) {
        return logEvent(i, j, null, null, null, str);
    }

    public final Task2<Boolean> logMessage(int i, String str) {
        // Passes 0 as the numeric value.
        return logEvent(i, 0L, null, null, null, str);
    }

    ClearcutEventLogger(Context context, Executor executor, Task2<LogRequest> task2, boolean z) {
        this.context = context;
        this.executor = executor;
        this.task = task2;
        this.enabled = z;
    }

    private final Task2<Boolean> logEvent(int i, long j, Exception exc, String str, Map<String, String> map, String str2) {
        // Enabled: fills the builder now, then runs LogEventCallable with it and the event code i
        // once initialization completes.
        if (this.enabled) {
            com.google.android.gms.internal.ads.l2 builder = com.google.android.gms.internal.ads.p2.OooOoo();
            builder.OooOOOo(this.context.getPackageName());
            builder.OooOOo0(j);
            builder.OooOo(logSource);
            // An exception adds its stack trace text and its class name.
            if (exc != null) {
                builder.OooOOo(StackTraces.getStackTraceAsString(exc));
                builder.OooOo00(exc.getClass().getName());
            }
            if (str2 != null) {
                builder.OooOo0(str2);
            }
            if (str != null) {
                builder.OooOo0O(str);
            }
            return this.task.continueWith(this.executor, new LogEventCallable(builder, i));
        }
        // Disabled: no builder is made, and the result is simply whether the initialization task
        // succeeded.
        return this.task.continueWith(this.executor, Task2::isSuccessful);
    }

    static void setLogSource(int i) {
        logSource = i;
    }
}
