/*
 * Ties one log level and two flags to a registry, so callers only supply a message and up to three
 * arguments. Each method forwards to the registry's log and fills the unused argument slots with
 * null.
 */
package com.google.android.gms.measurement.internal;

public final class LevelLogger {
    private final boolean debugFlag;
    final ComponentRegistry sink;
    private final int level;
    private final boolean verboseFlag;

    /**
     * The two booleans are passed to log in this order: z is stored as debugFlag and z2 as
     * verboseFlag.
     */
    LevelLogger(ComponentRegistry componentRegistry, int level, boolean z, boolean z2) {
        this.sink = componentRegistry;
        this.level = level;
        this.debugFlag = z;
        this.verboseFlag = z2;
    }

    public final void logMessage(String str) {
        this.sink.log(this.level, this.debugFlag, this.verboseFlag, str, null, null, null);
    }

    public final void logWithArg(String str, Object obj) {
        this.sink.log(this.level, this.debugFlag, this.verboseFlag, str, obj, null, null);
    }

    public final void logWithTwoArgs(String str, Object obj, Object obj2) {
        this.sink.log(this.level, this.debugFlag, this.verboseFlag, str, obj, obj2, null);
    }

    public final void logWithThreeArgs(String str, Object obj, Object obj2, Object obj3) {
        this.sink.log(this.level, this.debugFlag, this.verboseFlag, str, obj, obj2, obj3);
    }
}
