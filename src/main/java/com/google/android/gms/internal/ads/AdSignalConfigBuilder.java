/*
 * Builds AdSignalConfig messages by routing each setter to the message's static setter on the
 * working instance, after a copy-on-write step when a build has already happened.
 */
package com.google.android.gms.internal.ads;

import unnamed.AdFormat3;
import unnamed.LiteMessageOrBuilder;

public final class AdSignalConfigBuilder extends LiteMessageBuilder<AdSignalConfig, AdSignalConfigBuilder> implements LiteMessageOrBuilder {
    private AdSignalConfigBuilder() {
        super(AdSignalConfig.DEFAULT_INSTANCE);
    }

    public final AdSignalConfigBuilder setVersion(AdFormat3 adFormat3) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdSignalConfig.setVersion((AdSignalConfig) instance, adFormat3);
        return this;
    }

    /**
     * Calls build() on the given NameBuilder and stores the result, so a null builder fails here.
     */
    public final AdSignalConfigBuilder setSettings(NameBuilder nameBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdSignalConfig.setSettings((AdSignalConfig) instance, (NameRecord) nameBuilder.build());
        return this;
    }

    /**
     * Package constructor used by AdSignalConfig.dynamicMethod; the tag argument has no effect.
     */
    AdSignalConfigBuilder(InternalTag internalTag) {
        super(AdSignalConfig.DEFAULT_INSTANCE);
    }
}
