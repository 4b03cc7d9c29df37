/*
 * Supplies the listener set from an AppModule; get uses the stored module, while the static
 * providesSet does the same lookup on a module passed in.
 */
package unnamed;

import java.util.Set;

public final class SetFactory4 implements Supplier {
    private final AppModule delegate;

    @Override
    public final Object get() {
        Set<Listener4<ValueSink>> connectivityListenerSet = delegate.getListeners();
        return connectivityListenerSet;
    }

    public static Set<Listener4<ValueSink>> providesSet(AppModule connectivityModule) {
        return connectivityModule.getListeners();
    }

    public SetFactory4(AppModule connectivityModule) {
        this.delegate = connectivityModule;
    }
}
