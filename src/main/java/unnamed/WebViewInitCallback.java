/*
 * Handles the outcome of webview initialization. On success it only logs at debug level. On
 * failure it reports the throwable, records an "sgf" status with the exception message, and logs
 * an error.
 */
package unnamed;

final class WebViewInitCallback implements Callback<SignalResult> {
  final WebViewSignalManager signalManager;

  @Override
  public void onSuccess(SignalResult signalResult) {
    Logger2.debug("Initialized webview successfully for SDKCore.");
  }

  @Override
  public void onFailure(Throwable throwable) {
    CrashReporter.getExceptionReporter()
        .report(throwable, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
    WebViewSignalManager.reportStatus(signalManager, "sgf", "sgf_reason", throwable.getMessage());
    Logger2.errorWithCause("Failed to initialize webview for loading SDKCore. ", throwable);
  }

  WebViewInitCallback(WebViewSignalManager signalManager) {
    this.signalManager = signalManager;
  }
}
