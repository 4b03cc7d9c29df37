/*
 * Holds the collaborators copied from an AdRequestBuilder and exposes some of them; initialize
 * resets the history and then passes this request to the request object's onError callback, and
 * clearCache sets the navigator's target to null.
 */
package unnamed;

public class AdRequest {
    protected final AdMetadata metadata;
    protected final AdResponse2 response;
    private final Navigator navigator;
    private final History history;

    private final AdContext adContext;

    private final Session2 session;

    private final Clock3 clock;

    private final Request3 request;

    /**
     * Every builder field is copied once into a final field, so later reassigning the builder's
     * fields does not reach this object.
     */
    protected AdRequest(AdRequestBuilder builder) {
        this.metadata = builder.metadata;
        this.response = builder.response;
        this.navigator = builder.navigator;
        this.history = builder.history;
        this.adContext = builder.adContext;
        this.session = builder.session;
        this.clock = builder.clock;
        this.request = builder.request;
    }

    public void initialize() {
        this.history.reset();
        request.onError(this);
    }


    public void clearCache() {
        navigator.setTarget(null);
    }

    /**
     * Settings are fetched from the clock object on each call rather than stored here.
     */
    public final AdResponse3 getSettings() {
        return this.clock.getSettings();
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    public final Session2 getSession() {
        return session;
    }

    public final AdContext getAdContext() {
        return adContext;
    }
}
