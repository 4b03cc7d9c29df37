/*
 * Supplies a String built from a Context: get() takes the Context from the wrapped provider and
 * passes it to provideString, which can also be called directly with a Context.
 */
package unnamed;

import android.content.Context;

public final class ContextStringFactory implements Provider2<String> {
    private final ContextProvider<Context> contextProvider;

    public ContextStringFactory(ContextProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextStringFactory create(ContextProvider<Context> contextProvider) {
        return new ContextStringFactory(contextProvider);
    }

    public static String provideString(Context context) {
        // A null from StringModule.provide is not passed on: the check fails with the message
        // below.
        return Preconditions.checkNotNull(StringModule.provide(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString(this.contextProvider.get());
    }
}
