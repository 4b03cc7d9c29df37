/*
 * Carries six service objects together as public final fields, each assigned once in the
 * constructor.
 */
package unnamed;

public final class ServiceBundle {
  public final BaseHelper networkClient;
  public final SignalOutput metricsCollector;
  public final SessionTracker sessionTracker;
  public final SignalRegistry signalRegistry;
  public final ConfigStore configStore;
  public final EventSink eventSink;

  public ServiceBundle(
      SessionTracker sessionTracker,
      BaseHelper networkClient,
      ConfigStore configStore,
      SignalRegistry signalRegistry,
      EventSink eventSink,
      SignalOutput metricsCollector,
      byte[] ignored) {
    // Arguments are stored as given; nothing here rejects null.
    this.sessionTracker = sessionTracker;
    this.networkClient = networkClient;
    this.configStore = configStore;
    this.signalRegistry = signalRegistry;
    this.metricsCollector = metricsCollector;
    this.eventSink = eventSink;
  }
}
