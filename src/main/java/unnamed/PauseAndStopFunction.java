/*
 * Mapping step that quiets an ad web view and then returns the stored component's result; the
 * input value is ignored.
 */
package unnamed;

final class PauseAndStopFunction implements MappingFunction {
    private final AdWebView activity;
    private final AdResponse2 settings;
    private final ViewCreator host;
    private final ComponentBase2 result;

    @Override // unnamed.MappingFunction
    public final Object apply(Object obj) {
        AdWebView adWebView = this.activity;
        AdResponse2 adResponse2 = this.settings;
        ComponentBase2 componentBase2 = this.result;
        // Loading is stopped only when the response asks for it. Clearing the cache and pausing
        // always run, in that order, before the result is read.
        if (adResponse2.shouldStopLoading) {
            adWebView.stopLoading();
        }
        adWebView.clearAdCache();
        adWebView.onPause();
        return componentBase2.getResult();
    }

    PauseAndStopFunction(ViewCreator host, AdWebView activity, AdResponse2 settings, ComponentBase2 result) {
        this.host = host;
        this.activity = activity;
        this.settings = settings;
        this.result = result;
    }
}
