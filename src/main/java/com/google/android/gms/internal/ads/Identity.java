/*
 * Defines a message with an int type, a nested view size, and key and value strings that start
 * empty. It has no setters here, and dynamicMethod serves the registered default, new instances,
 * IdentityBuilder builders or the field table.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

public final class Identity extends LiteMessage<Identity, IdentityBuilder> implements LiteMessageOrBuilder {
    static final Identity DEFAULT_INSTANCE;
    private int bitField0;
    private int type;
    private ViewSizeInfo viewSize;
    /**
     * Both strings start empty rather than null, so an unset key or value reads as an empty
     * string.
     */
    private String key = "";
    private String value = "";

    static {
        Identity tag = new Identity();
        DEFAULT_INSTANCE = tag;
        LiteMessage.registerDefaultInstance(Identity.class, tag);
    }

    private Identity() {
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
                    return new IdentityBuilder(null);
                }
                return new Identity();
            }
            // The enum entry here is checked by Int012Verifier, which accepts only 0, 1 and 2.
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Int012Verifier.INSTANCE, "", "", ""});
        }
        return (byte) 1;
    }
}
