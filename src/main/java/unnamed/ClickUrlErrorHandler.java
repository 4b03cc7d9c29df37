/*
 * Returns the fallback URL given at construction whenever a click URL could not be prepared, first
 * logging the throwable to the crash reporter when the attestation flag is on.
 */
package unnamed;

final class ClickUrlErrorHandler implements Mapper {
  private final String fallbackUrl;

  ClickUrlErrorHandler(String fallbackUrl) {
    this.fallbackUrl = fallbackUrl;
  }

  @Override
  public final Object apply(Object input) {
    String url = this.fallbackUrl;
    Throwable err = (Throwable) input;
    MessageListener<AdWebView> listener = MessageRouter.DEFAULT_LISTENER;
    // The input is cast to Throwable above, so any other input type throws a ClassCastException
    // before anything is logged.
    if (FlagCheck.ATTESTATION_FLAG.get()) {
      CrashReporter.getInstance().logError(err, "prepareClickUrl.attestation2");
    }
    return url;
  }
}
