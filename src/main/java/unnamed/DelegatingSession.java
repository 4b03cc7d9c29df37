/*
 * Passes ten collaborators to AdEventListener4 and also keeps the Exporter in its own field, so
 * that flush can export it directly.
 */
package unnamed;

public final class DelegatingSession extends AdEventListener4 {

  private final Exporter handler;

  public DelegatingSession(
      ClickReporter clickReporter,
      AdViewRegistry viewRegistry,
      ImpressionRecorder impressionRecorder,
      Menu3 metricsListener,
      History historyHolder,
      Handler2 actionHandler,
      Metrics metricsRecorder,
      Drawer jankRecorder,
      Exporter persistentMap,
      Inbox broadcastManager) {
    super(
        clickReporter,
        viewRegistry,
        impressionRecorder,
        metricsListener,
        historyHolder,
        actionHandler,
        metricsRecorder,
        jankRecorder,
        persistentMap,
        broadcastManager);

    // The same Exporter object goes both to the superclass and to this field, and flush uses this
    // field.
    this.handler = persistentMap;
  }

  @Override
  public final void flush() {
    this.handler.export();
  }
}
