/*
 * Turns a captured log call into one compact entry and writes it through the preference store's
 * writer, running later as a Runnable. On first use it fills in the registry's environment
 * character and version, then later runs reuse those values. Nothing is written if the preference
 * store is not initialized or has no writer.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

final class DeferredLogTask implements Runnable {
    final ComponentRegistry logger;
    final int level;
    final String message;
    final Object arg1;
    final Object arg2;
    final Object arg3;

    DeferredLogTask(ComponentRegistry componentRegistry, int i, String str, Object obj, Object obj2, Object obj3) {
        this.logger = componentRegistry;
        this.level = i;
        this.message = str;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        PreferenceStore preferenceStore = this.logger.component.getPreferenceStore();
        // If the persisted config is not initialized, the entry is dropped and only one line goes
        // to logcat at priority 6, which is Android's Log.ERROR.
        if (!preferenceStore.isInitialized()) {
            Log.println(6, this.logger.getLogTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }
        // A zero character means the environment is not yet set. Primary settings choose 'C' and
        // all others choose 'c', and the choice is kept for later runs.
        if (ComponentRegistry.getEnvironmentChar(this.logger) == 0) {
            if (this.logger.component.getSettings().isPrimary()) {
                ComponentRegistry componentRegistry = this.logger;
                componentRegistry.component.checkSettings();
                ComponentRegistry.setEnvironmentChar(componentRegistry, 'C');
            } else {
                ComponentRegistry componentRegistry2 = this.logger;
                componentRegistry2.component.checkSettings();
                ComponentRegistry.setEnvironmentChar(componentRegistry2, 'c');
            }
        }
        // A negative version means it is not yet set. It is then fixed at 74029 and every later
        // entry uses it.
        if (ComponentRegistry.getVersion(this.logger) < 0) {
            ComponentRegistry componentRegistry3 = this.logger;
            componentRegistry3.component.getSettings().fetchVersion();
            ComponentRegistry.setVersion(componentRegistry3, 74029L);
        }
        // Entry format: "2", level char, environment char, version, ":", formatted message
        char charAt = "01VDIWEA?".charAt(this.level);
        ComponentRegistry componentRegistry4 = this.logger;
        String str = "2" + charAt + ComponentRegistry.getEnvironmentChar(componentRegistry4) + ComponentRegistry.getVersion(componentRegistry4) + ":" + ComponentRegistry.formatMessage(true, this.message, this.arg1, this.arg2, this.arg3);
        // An entry over 1024 characters is replaced by at most the first 1024 characters of the raw
        // message, without prefix or arguments.
        if (str.length() > 1024) {
            str = this.message.substring(0, Math.min(1024, this.message.length()));
        }
        ConfigWriter configWriter = preferenceStore.writer;
        // If there is no writer, the finished entry is dropped without any error.
        if (configWriter != null) {
            configWriter.write(str, 1L);
        }
    }
}
