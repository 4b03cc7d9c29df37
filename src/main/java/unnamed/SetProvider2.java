/*
 * Builds a new ClickReporter on each get() from the listener set. The injected provider is cast to
 * SetBuilder2, so any other provider type throws ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class SetProvider2 implements Supplier {
    private final DependencyProvider<Set<ListenerEntry<AdClickListener>>> setProvider;

    @Override
    public final Object get() {
        Set set = (Set) ((SetBuilder2) setProvider).get();
        return new ClickReporter(set);
    }

    public SetProvider2(DependencyProvider<Set<ListenerEntry<AdClickListener>>> setProvider) {
        this.setProvider = setProvider;
    }
}
