/*
 * Adapts AdRequestParams3 to Provider3: get and getSession both read the provider's current
 * AdMetadata on every call and pass it through NullChecks.requireNonNull before returning it.
 */
package unnamed;

public final class SessionSupplier implements Provider3 {
    private final AdRequestParams3 provider;

    @Override
    public final Object get() {
        return getSession();
    }

    public final AdMetadata getSession() {
        AdMetadata metadata = this.provider.getMetadata();
        NullChecks.requireNonNull(metadata);
        return metadata;
    }

    public SessionSupplier(AdRequestParams3 adRequestParams3) {
        this.provider = adRequestParams3;
    }
}
