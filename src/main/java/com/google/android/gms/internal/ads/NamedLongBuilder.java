package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

/**
 * Builder whose working message is a SettingsMessage, starting from its shared default; it adds no
 * setters.
 */
public final class NamedLongBuilder extends LiteMessageBuilder<SettingsMessage, NamedLongBuilder> implements LiteMessageOrBuilder {
    NamedLongBuilder(InternalTag internalTag) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
