/*
 * Supplies the package name of the Context from the injected provider, throwing through
 * Preconditions.checkNotNull if it is null.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements Supplier<String> {

    private final Provider3<Context> provider;

    @Override
    public final String get() {
        // The provider is cast to AppContextSource, so any other Provider3 implementation fails
        // here with a ClassCastException.
        String packageName = ((AppContextSource) provider).getContext().getPackageName();
        Preconditions.checkNotNull(packageName);
        return packageName;
    }

    public PackageNameProvider(Provider3<Context> provider) {
        this.provider = provider;
    }
}
