/*
 * Builder for Identity with no setters of its own; it starts from Identity's shared default
 * instance.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

public final class IdentityBuilder extends LiteMessageBuilder<Identity, IdentityBuilder> implements LiteMessageOrBuilder {
    IdentityBuilder(InternalTag internalTag) {
        super(Identity.DEFAULT_INSTANCE);
    }
}
