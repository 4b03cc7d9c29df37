/*
 * On each get, builds a set from the element provider and passes it to module.createValueSet.
 */
package unnamed;

import java.util.Set;

public final class ValueSetFactory implements Provider3 {
    private final BaseViewHolder module;
    private final DependencyProvider<Set<Listener4<AdEventListener2>>> elementsProvider;
    public ValueSetFactory(BaseViewHolder module, DependencyProvider<Set<Listener4<AdEventListener2>>> set2Provider) {
        this.module = module;
        this.elementsProvider = set2Provider;
    }

    @Override
    public final Object get() {
        // The provider must actually be a SetBuilder2; otherwise the cast throws
        // ClassCastException.
        return module.createValueSet(((SetBuilder2) elementsProvider).build());
    }
}
