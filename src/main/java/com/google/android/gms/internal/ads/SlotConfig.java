/*
 * Message holding a mode int and two nested flag messages, target and extra, each with its own
 * presence bit: 1 for mode, 2 for target and 4 for extra. Static setters reject a null nested
 * message via getClass() before storing it. Builders reach these setters through
 * SlotConfigBuilder, which newBuilder creates from the shared default.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

public final class SlotConfig extends LiteMessage<SlotConfig, SlotConfigBuilder> implements LiteMessageOrBuilder {
    static final SlotConfig DEFAULT_INSTANCE;
    int bitField0;
    int mode;
    ConfigFlags target;
    DisplayFlags extra;

    static {
        SlotConfig adRequest = new SlotConfig();
        DEFAULT_INSTANCE = adRequest;
        LiteMessage.registerDefaultInstance(SlotConfig.class, adRequest);
    }

    private SlotConfig() {
    }

    public static SlotConfigBuilder newBuilder() {
        return (SlotConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setTarget(SlotConfig message, ConfigFlags target) {
        target.getClass();
        message.target = target;
        message.bitField0 |= 2;
    }

    static void setExtra(SlotConfig message, DisplayFlags extra) {
        extra.getClass();
        message.extra = extra;
        message.bitField0 |= 4;
    }

    // Operation dispatch: initialization check, message info, new instance, new builder, default instance.
    @Override
    protected final Object dynamicMethod(int methodright, Object arg0, Object arg1) {
        // For example, request code 5 maps to case 4 and returns a new SlotConfigBuilder, while
        // code 2 returns null.
        switch (methodright - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Int01Verifier checks the enum entry, so only 0 and 1 pass.
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Int01Verifier.INSTANCE, "", ""});
            case 3:
                return new SlotConfig();
            case 4:
                return new SlotConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    // The stored mode is always 1, whatever value is passed.
    static void setMode(SlotConfig message, int value) {
        message.mode = 1;
        // OR-ing in bit 1 keeps any target and extra bits already set.
        message.bitField0 = 1 | message.bitField0;
    }
}
