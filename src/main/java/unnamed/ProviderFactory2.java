package unnamed;

import android.os.Bundle;

/** Creates a new Bundle instance. */
public final class ProviderFactory2 implements Supplier {
    @Override
    public final Object get() {
        // Each call returns a fresh, separate instance.
        return new Bundle();
    }
}
