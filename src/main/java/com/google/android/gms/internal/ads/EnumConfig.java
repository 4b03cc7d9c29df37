/*
 * Holds two enum fields, policy and mode, stored as ints one below the value passed in and tracked
 * by presence bits 1 and 2. newBuilder supplies HeaderBuilder instances. The getters map stored
 * numbers back through PolicyType and ModeType and fall back to 1 when that mapping gives 0.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;
import unnamed.ModeType;
import unnamed.PolicyType;

public final class EnumConfig extends LiteMessage<EnumConfig, HeaderBuilder> implements LiteMessageOrBuilder {
    static final EnumConfig DEFAULT_INSTANCE;
    int bitField0;
    int policy;
    int mode;

    static {
        EnumConfig enumConfig = new EnumConfig();
        DEFAULT_INSTANCE = enumConfig;
        LiteMessage.registerDefaultInstance(EnumConfig.class, enumConfig);
    }

    private EnumConfig() {
    }

    public static HeaderBuilder newBuilder() {
        // Creates the builder from the shared default instance; the cast holds because
        // dynamicMethod returns a HeaderBuilder for the builder request.
        return (HeaderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Operation dispatch: initialization check, message info, new instance, new builder, default instance.
    @Override
    protected final Object dynamicMethod(int methodright, Object arg0, Object arg1) {
        int index = methodright - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new HeaderBuilder(null);
                }
                return new EnumConfig();
            }
            // Each enum entry is paired with its verifier: PolicyTypeVerifier for one field and
            // ModeTypeVerifier for the other.
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PolicyTypeVerifier.INSTANCE, "", ModeTypeVerifier.INSTANCE});
        }
        return (byte) 1;
    }

    public static EnumConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setPolicy(EnumConfig message, int value) {
        // Stores one less than the argument, so passing 3 stores 2 and passing 1 stores 0.
        message.policy = value - 1;
        message.bitField0 |= 1;
    }

    static void setMode(EnumConfig message, int value) {
        message.mode = value - 1;
        message.bitField0 |= 2;
    }

    /**
     * True once setPolicy has set bit 1 on this instance.
     */
    public final boolean hasPolicy() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasMode() {
        return (bitField0 & 2) != 0;
    }

    public final int getPolicy() {
        // Maps the stored number through PolicyType. A result of 0 reads as 1, so this getter does
        // not return 0.
        int value = PolicyType.fromNumber(policy);
        return value == 0 ? 1 : value;
    }

    public final int getMode() {
        // Same fallback as getPolicy: a 0 from ModeType.fromNumber is returned as 1.
        int value = ModeType.fromNumber(mode);
        return value == 0 ? 1 : value;
    }
}
