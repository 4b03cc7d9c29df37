/*
 * Dependency-injection factory that builds a new Controller on each get call. Five dependencies
 * are pulled from their providers on every call. The logger instead comes from casting the logger
 * provider to AdLoggerHolder and reading its stored logger.
 */
package unnamed;

import android.content.Context;

public final class ControllerFactory implements Provider3 {
    private final DependencyProvider<MobileAdsComponent> componentProvider;
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<String> stringProvider;
    private final DependencyProvider<ControllerOptions> optionsProvider;
    private final DependencyProvider<ControllerHelper> helperProvider;
    private final DependencyProvider<AdLogger2> loggerProvider;

    public ControllerFactory(
            DependencyProvider<MobileAdsComponent> componentProvider,
            DependencyProvider<Context> contextProvider,
            DependencyProvider<String> stringProvider,
            DependencyProvider<ControllerOptions> optionsProvider,
            DependencyProvider<ControllerHelper> helperProvider,
            DependencyProvider<AdLogger2> loggerProvider) {
        this.componentProvider = componentProvider;
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.optionsProvider = optionsProvider;
        this.helperProvider = helperProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Returns Object because Provider3 is implemented raw here; callers must cast the result to
     * Controller themselves.
     */
    @Override
    public final Object get() {
        MobileAdsComponent component = this.componentProvider.get();
        Context context = this.contextProvider.get();
        String string = this.stringProvider.get();
        ControllerOptions options = this.optionsProvider.get();
        ControllerHelper helper = this.helperProvider.get();

        // The logger provider must really be an AdLoggerHolder, or this cast throws
        // ClassCastException; the provider's own get is not called.
        AdLogger2 logger = ((AdLoggerHolder) this.loggerProvider).getLogger();
        // Argument order must match the Controller constructor: component, context, string,
        // options, helper, then logger.
        return new Controller(
                component,
                context,
                string,
                options,
                helper,
                logger
        );
    }
}
