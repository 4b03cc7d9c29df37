/*
 * Defines a message holding a status, nested connection info, a name that starts empty, and an int
 * list that starts as the shared empty list. The default instance is built and registered at class
 * load, and dynamicMethod returns it, new instances, DefaultBuilder builders or the field table.
 */
package com.google.android.gms.internal.ads;

import unnamed.IntList;
import unnamed.LiteMessageOrBuilder;

public final class NamedEntry extends LiteMessage<NamedEntry, DefaultBuilder> implements LiteMessageOrBuilder {
    static final NamedEntry DEFAULT_INSTANCE;
    private int bitField0;
    private int status;
    private ConnectionInfo connection;
    private String name = "";
    /**
     * Starts as the shared empty list rather than null, so an unset list has size 0.
     */
    private IntList values = LiteMessage.emptyIntList();

    static {
        NamedEntry namedEntry = new NamedEntry();
        DEFAULT_INSTANCE = namedEntry;
        LiteMessage.registerDefaultInstance(NamedEntry.class, namedEntry);
    }

    private NamedEntry() {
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
                    return new DefaultBuilder(null);
                }
                return new NamedEntry();
            }
            // StatusTypeVerifier checks the enum entry, so numbers that StatusType.fromNumber maps
            // to 0 are rejected.
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", StatusTypeVerifier.INSTANCE, "", ""});
        }
        return (byte) 1;
    }
}
