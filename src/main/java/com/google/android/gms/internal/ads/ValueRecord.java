/*
 * Defines a message with a nested NamedEntry, a status, nested connection info, and a repeated
 * list of ItemRecord messages that starts empty. Its default instance is created and registered at
 * class load, and dynamicMethod returns it, new instances, ValueRecordBuilder builders or the
 * field table.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;
import unnamed.ProtobufList;

public final class ValueRecord extends LiteMessage<ValueRecord, ValueRecordBuilder> implements LiteMessageOrBuilder {
    static final ValueRecord DEFAULT_INSTANCE;
    private int bitField0;
    private NamedEntry name;
    private int status;
    private ConnectionInfo label;
    private ProtobufList<ItemRecord> items = LiteMessage.emptyProtobufList();

    static {
        ValueRecord valueRecord = new ValueRecord();
        DEFAULT_INSTANCE = valueRecord;
        LiteMessage.registerDefaultInstance(ValueRecord.class, valueRecord);
    }

    private ValueRecord() {
    }

    // Operation dispatch: initialization check, message info, new instance, new builder, default instance.
    @Override
    protected final Object dynamicMethod(int methodright, Object arg0, Object arg1) {
        switch (methodright - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ItemRecord.class gives the element type for the repeated list, and
                // StatusTypeVerifier checks the enum entry.
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ItemRecord.class, "", StatusTypeVerifier.INSTANCE, ""});
            case 3:
                return new ValueRecord();
            case 4:
                return new ValueRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
