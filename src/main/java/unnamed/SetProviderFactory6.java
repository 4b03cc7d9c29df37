/*
 * Supplier that builds the Flag2.Item factory set from its provider and wraps it in a new Drawer
 * on each call.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory6 implements Supplier {
    private final Provider3<Set<Factory<Flag2.Item>>> setProvider;

    public SetProviderFactory6(Provider3<Set<Factory<Flag2.Item>>> provider) {
        this.setProvider = provider;
    }

    @Override
    public final Object get() {
        // The cast requires the provider to be a SetBuilder2.
        Set set = ((SetBuilder2) this.setProvider).build();
        return new Drawer(set);
    }
}
