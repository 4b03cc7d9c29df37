/*
 * Builds Container messages. setSlot builds the given SlotConfigBuilder and stores the resulting
 * SlotConfig through Container.setSlot, copying the working instance first if it was already
 * built.
 */
package com.google.android.gms.internal.ads;

import unnamed.LiteMessageOrBuilder;

public final class ContainerConfigBuilder extends LiteMessageBuilder<Container, ContainerConfigBuilder> implements LiteMessageOrBuilder {
    private ContainerConfigBuilder() {
        super(Container.DEFAULT_INSTANCE);
    }

    public final ContainerConfigBuilder setSlot(SlotConfigBuilder slotConfigBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        Container.setSlot((Container) instance, (SlotConfig) slotConfigBuilder.build());
        return this;
    }

    /**
     * Package constructor that starts from Container's default instance; the tag has no effect.
     */
    ContainerConfigBuilder(InternalTag internalTag) {
        super(Container.DEFAULT_INSTANCE);
    }
}
