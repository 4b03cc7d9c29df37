/*
 * Mapping step that pauses an ad web view and ignores its input. When the response's
 * prepareOnPause flag is set, it first prepares the view for pause. It then pauses the content,
 * calls the view's onPause and returns the held result.
 */
package unnamed;

final class ResumeFunction2 implements MappingFunction {

  private final PauseComponent component;
  private final AdWebView host;
  private final AdResponse2 session;
  private final ResultHolder request;

  @Override
  public Object apply(Object state) {
    final AdWebView webView = host;
    final AdResponse2 holder = session;
    final ResultHolder sessionData = request;

    if (holder.prepareOnPause) {
      webView.prepareForPause();
    }

    // Content is paused before the view's own onPause.
    webView.pauseContent();
    webView.onPause();
    return sessionData.getResult();
  }

  ResumeFunction2(PauseComponent component, AdWebView host, AdResponse2 session, ResultHolder request) {
    this.component = component;
    this.host = host;
    this.session = session;
    this.request = request;
  }
}
