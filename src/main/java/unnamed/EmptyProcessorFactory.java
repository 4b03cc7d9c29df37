/*
 * A BaseProcessor that returns an empty set of default resources and an empty set of default key
 * filters for any request.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

final class EmptyProcessorFactory extends BaseProcessor {
    EmptyProcessorFactory(Settings4 settings, ParentScope parent) {
        // The superclass receives only the parent and null.
        super(parent, null);
    }

    @Override
    public final Set<Factory<Controllable>> getDefaultResources(AdRequest4 settings) {
        return Collections.emptySet();
    }

    @Override
    public final Set<Factory<LifecycleListener4>> getDefaultKeyFilters(AdRequest4 settings) {
        return Collections.emptySet();
    }
}
