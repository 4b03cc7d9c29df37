package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider implements Provider3<ApplicationInfo> {
    private final DependencyProvider<Context> contextProvider;

    @Override
    public final ApplicationInfo get() {
        // The context is looked up on every call, not held.
        ApplicationInfo applicationInfo = contextProvider.get().getApplicationInfo();
        // Fails here if the context has no ApplicationInfo, so null never reaches callers.
        Preconditions.checkNotNull(applicationInfo);
        return applicationInfo;
    }

    public ApplicationInfoProvider(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
