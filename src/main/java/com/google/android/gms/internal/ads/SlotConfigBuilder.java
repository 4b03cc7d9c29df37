/*
 * Builds SlotConfig messages. target can be set from a finished ConfigFlags or from a
 * FlagConfigBuilder, which is built first. extra comes from a SignalsBuilder built into
 * DisplayFlags, and mode goes through SlotConfig.setMode. Each setter runs the copy-on-write check
 * before writing.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

public final class SlotConfigBuilder extends LiteMessageBuilder<SlotConfig, SlotConfigBuilder> implements LiteMessageOrBuilder {
    private SlotConfigBuilder() {
        super(SlotConfig.DEFAULT_INSTANCE);
    }

    public final SlotConfigBuilder setTarget(ConfigFlags configFlags) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SlotConfig.setTarget((SlotConfig) instance, configFlags);
        return this;
    }

    public final SlotConfigBuilder setExtra(SignalsBuilder signalsBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SlotConfig.setExtra((SlotConfig) instance, (DisplayFlags) signalsBuilder.build());
        return this;
    }

    /**
     * Both target setters end in the same SlotConfig.setTarget call, so whichever runs last wins.
     */
    public final SlotConfigBuilder setTargetBuilder(FlagConfigBuilder flagConfigBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SlotConfig.setTarget((SlotConfig) instance, (ConfigFlags) flagConfigBuilder.build());
        return this;
    }

    /**
     * Sets presence bit 1 through SlotConfig.setMode, which stores mode as 1.
     */
    public final SlotConfigBuilder setMode(int i2) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SlotConfig.setMode((SlotConfig) instance, 2);
        return this;
    }

    SlotConfigBuilder(InternalTag internalTag) {
        super(SlotConfig.DEFAULT_INSTANCE);
    }
}
