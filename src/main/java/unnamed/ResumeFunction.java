/*
 * When applied, pauses an ad web view: it stops loading if asked, clears the cache, pauses the
 * view and returns the presenter's result, ignoring its input.
 */
package unnamed;

final class ResumeFunction implements MappingFunction {
    private final AdLoader owner;
    private final AdWebView view;
    private final AdResponse2 state;
    private final AdPresenter presenter;

    ResumeFunction(AdLoader owner, AdWebView view, AdResponse2 state, AdPresenter presenter) {
        this.owner = owner;
        this.view = view;
        this.state = state;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object input) {
        AdWebView webView = this.view;
        AdResponse2 response = this.state;
        AdPresenter adPresenter = this.presenter;
        // Stopping depends on the response flag, while clearing and pausing always happen.
        if (response.shouldStopLoading) {
            webView.stopLoading();
        }

        webView.clearAdCache();
        webView.onPause();
        return adPresenter.getResult();
    }
}
