package unnamed;

import java.util.Collections;
import java.util.Set;

final class EmptyComponentRegistrar implements RequestManagerSource {

    @Override
    public Set<com.bumptech.glide.RequestManager> getComponents() {
        // Returns the shared immutable empty set; adding to it throws.
        return Collections.emptySet();
    }
}
