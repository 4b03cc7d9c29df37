/*
 * Builds ConfigFlags messages. setEnabled and setLimit forward to the message's static setters on
 * the working instance, copying it first if a build already happened.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

public final class FlagConfigBuilder extends LiteMessageBuilder<ConfigFlags, FlagConfigBuilder> implements LiteMessageOrBuilder {
    private FlagConfigBuilder() {
        super(ConfigFlags.DEFAULT_INSTANCE);
    }

    public final FlagConfigBuilder setEnabled(boolean enabled) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigFlags.setEnabled((ConfigFlags) instance, enabled);
        return this;
    }

    /**
     * No range check is done here; maxCount goes straight to ConfigFlags.setLimit.
     */
    public final FlagConfigBuilder setLimit(int maxCount) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigFlags.setLimit((ConfigFlags) instance, maxCount);
        return this;
    }

    FlagConfigBuilder(InternalTag internalTag) {
        super(ConfigFlags.DEFAULT_INSTANCE);
    }
}
