/*
 * Builder for ValueRecord with no setters of its own, starting from ValueRecord's shared default.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

public final class ValueRecordBuilder extends LiteMessageBuilder<ValueRecord, ValueRecordBuilder> implements LiteMessageOrBuilder {
    ValueRecordBuilder(InternalTag internalTag) {
        super(ValueRecord.DEFAULT_INSTANCE);
    }
}
