/*
 * Defines a message holding a count, a total and presence bits, with no setters of its own. Its
 * shared default is created and registered at class load, and dynamicMethod hands out that
 * default, new instances, RequestBuilder builders or the field table.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

public final class CountConfig extends LiteMessage<CountConfig, RequestBuilder> implements LiteMessageOrBuilder {
    static final CountConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private int total;

    static {
        CountConfig countConfig = new CountConfig();
        DEFAULT_INSTANCE = countConfig;
        LiteMessage.registerDefaultInstance(CountConfig.class, countConfig);
    }

    private CountConfig() {
    }

    // Operation dispatch: initialization check, message info, new instance, new builder, default instance.
    @Override
    protected final Object dynamicMethod(int methodright, Object arg0, Object arg1) {
        // The request code minus one picks the branch. For example, code 5 gives index 4 and a new
        // RequestBuilder, while code 2 and codes above 6 return null.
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
                    return new RequestBuilder(null);
                }
                return new CountConfig();
            }
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
