/*
 * Abstract contract that supplies a task scheduler, builds a request component from parameters and
 * a web view, and exposes an AdCore result source.
 */
package unnamed;

public abstract class AbstractRequestFactory implements AdResponse<AdCore> {

    public abstract TaskRunner getScheduler();

    public abstract ComponentBase2 createRequest(AdRequestParams3 params, AdWebView2 webView);

    @Override
    public abstract ResultSource<AdCore> getResults();
}
