/*
 * Hands out the application's ApplicationInfo, fetching a Context from the injected supplier on
 * every get call and failing the null-pointer check if that Context returns no ApplicationInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.common.base.Preconditions;

public final class ApplicationInfoProvider implements Supplier<ApplicationInfo> {
    private final Supplier<Context> contextProvider;

    @Override
    public final ApplicationInfo get() {
        ApplicationInfo applicationInfo = contextProvider.get().getApplicationInfo();
        Preconditions.checkNotNull(applicationInfo);
        return applicationInfo;
    }

    public ApplicationInfoProvider(Supplier<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
