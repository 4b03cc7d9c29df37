/*
 * Top-level message that gathers nested configs (options, an AdSignalConfig, an item list, limits
 * and a container), a name, and a list of long ids. Builders change it through static setters.
 * Each setter first rejects null with getClass() and then sets one presence bit: 2 for name, 0x20
 * options, 0x100 config, 0x200 primary, 0x400 limits and 0x800 container. The options and config
 * getters fall back to shared defaults when unset, and the ids list is copied into a modifiable
 * list before growing when needed.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;
import unnamed.LongList;

public final class RootConfig extends LiteMessage<RootConfig, RootConfigBuilder> implements LiteMessageOrBuilder {
    static final RootConfig DEFAULT_INSTANCE;
    int bitField0;
    private int kind;
    private int count;
    private ViewSizeInfo viewSize;
    RequestMessage options;
    private Identity metadata;
    private EnumConfig timing;
    AdSignalConfig config;
    ItemListMessage primary;
    ToggleFlags limits;
    Container container;
    String name;
    private int maxCount;
    LongList ids;

    static {
        RootConfig rootConfig = new RootConfig();
        DEFAULT_INSTANCE = rootConfig;
        LiteMessage.registerDefaultInstance(RootConfig.class, rootConfig);
    }

    private RootConfig() {
        // Every new instance, the default included, starts with an empty name, a maxCount of 1000
        // and the shared empty long list, so none of these reads as null.
        name = "";
        maxCount = 1000;
        ids = LiteMessage.emptyLongList();
    }

    static void setPrimary(RootConfig message, ItemListMessage primary) {
        primary.getClass();
        message.primary = primary;
        message.bitField0 |= 0x200;
    }

    public static RootConfigBuilder newBuilder() {
        return (RootConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setName(RootConfig message, String name) {
        // The null check runs before the bit is set, so a null name throws NullPointerException
        // and leaves bitField0 unchanged.
        name.getClass();
        message.bitField0 |= 2;
        message.name = name;
    }

    static void clearTags(RootConfig message) {
        // Drops all ids by pointing at the shared empty list. If that list reports itself
        // unmodifiable, a later addAllIds copies it into a fresh list of capacity 10.
        message.ids = LiteMessage.emptyLongList();
    }

    static void addAllIds(RootConfig message, Iterable iterable) {
        LongList currentIds = message.ids;
        // Replace an immutable list with a mutable copy of doubled capacity before adding.
        if (!currentIds.isModifiable()) {
            // Capacity example: an unmodifiable list of 6 ids becomes a modifiable copy sized 12,
            // and an empty one gets 10.
            int size = currentIds.size();
            message.ids = currentIds.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        // Appends the iterable's values after any existing ids; nothing is removed first.
        AbstractLiteMessage.addAll(iterable, message.ids);
    }

    static void setDetails(RootConfig message, RequestMessage options) {
        options.getClass();
        message.options = options;
        message.bitField0 |= 0x20;
    }

    static void setConfig(RootConfig message, AdSignalConfig config) {
        config.getClass();
        message.config = config;
        message.bitField0 |= 0x100;
    }

    static void setContainer(RootConfig message, Container container) {
        container.getClass();
        message.container = container;
        message.bitField0 |= 0x800;
    }

    static void setLimits(RootConfig message, ToggleFlags limits) {
        limits.getClass();
        message.limits = limits;
        message.bitField0 |= 0x400;
    }

    // Operation dispatch: initialization check, message info, new instance, new builder, default instance.
    @Override
    protected final Object dynamicMethod(int methodright, Object arg0, Object arg1) {
        // Index example: request code 3 becomes case 2 and builds the field table, while code 2
        // falls to default and returns null.
        switch (methodright - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", StatusTypeVerifier.INSTANCE, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new RootConfig();
            case 4:
                return new RootConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final RequestMessage getExtra() {
        // Unset options read as RequestMessage's shared default, not null.
        RequestMessage requestMessage = this.options;
        if (requestMessage == null) {
            requestMessage = RequestMessage.getDefaultInstance();
        }
        return requestMessage;
    }

    public final AdSignalConfig getConfig() {
        AdSignalConfig adSignalConfig = this.config;
        if (adSignalConfig == null) {
            adSignalConfig = AdSignalConfig.getDefaultInstance();
        }
        return adSignalConfig;
    }

    public final String getName() {
        // Returns the stored name, which is empty until setName runs.
        return name;
    }
}
