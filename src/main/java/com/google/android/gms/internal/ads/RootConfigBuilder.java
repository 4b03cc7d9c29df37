/*
 * Builds RootConfig messages by forwarding each setter to the matching static RootConfig setter on
 * the working instance. Every mutating method first checks isBuilt and, if it is set, calls
 * copyOnWrite and clears the flag, so the copy happens at most once between builds. getTitle,
 * getConfig and getExtra read the working instance directly and take no copy.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

public final class RootConfigBuilder extends LiteMessageBuilder<RootConfig, RootConfigBuilder> implements LiteMessageOrBuilder {
    private RootConfigBuilder() {
        super(RootConfig.DEFAULT_INSTANCE);
    }

    /**
     * Returns the message's name under a different method name; an unset name gives the empty
     * string.
     */
    public final String getTitle() {
        return ((RootConfig) instance).getName();
    }

    /**
     * Ids are appended to whatever is already there; call clearTags first to replace the list
     * instead.
     */
    public final RootConfigBuilder addAllIds(Iterable<? extends Long> iterable) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RootConfig.addAllIds((RootConfig) instance, iterable);
        return this;
    }

    public final RootConfigBuilder setName(String str) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RootConfig.setName((RootConfig) instance, str);
        return this;
    }

    public final AdSignalConfig getConfig() {
        return ((RootConfig) instance).getConfig();
    }

    public final RequestMessage getExtra() {
        return ((RootConfig) instance).getExtra();
    }

    public final RootConfigBuilder clearTags() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RootConfig.clearTags((RootConfig) instance);
        return this;
    }

    /**
     * Builds the Details builder and casts the result to RequestMessage before it is stored as
     * options with bit 0x20.
     */
    public final RootConfigBuilder setDetails(Details details) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RootConfig.setDetails((RootConfig) instance, (RequestMessage) details.build());
        return this;
    }

    public final RootConfigBuilder setPrimary(ItemListMessage itemListMessage) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RootConfig.setPrimary((RootConfig) instance, itemListMessage);
        return this;
    }

    /**
     * Builds the AdSignalConfigBuilder and stores the result, after which getConfig returns it
     * instead of the default.
     */
    public final RootConfigBuilder setConfig(AdSignalConfigBuilder adSignalConfigBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RootConfig.setConfig((RootConfig) instance, (AdSignalConfig) adSignalConfigBuilder.build());
        return this;
    }

    public final RootConfigBuilder setLimits(ToggleFlags toggleFlags) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RootConfig.setLimits((RootConfig) instance, toggleFlags);
        return this;
    }

    public final RootConfigBuilder setContainer(Container container) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RootConfig.setContainer((RootConfig) instance, container);
        return this;
    }

    RootConfigBuilder(InternalTag internalTag) {
        super(RootConfig.DEFAULT_INSTANCE);
    }
}
