/*
 * Provider that exposes the DefaultRequestHandler from its dependency provider under the
 * RequestHandler type. It fetches the handler on each get and passes it through a not-null check.
 */
package unnamed;

public final class ValidatedProviderFactory implements Provider3<RequestHandler> {
    private final JsonResponse module;
    private final DependencyProvider<DefaultRequestHandler> provider;

    public ValidatedProviderFactory(JsonResponse jsonResponse, DependencyProvider<DefaultRequestHandler> dependencyProvider) {
        module = jsonResponse;
        provider = dependencyProvider;
    }

    @Override
    public final RequestHandler get() {
        DefaultRequestHandler handler = provider.get();
        Checks.checkNotNull(handler);
        return handler;
    }
}
