/*
 * Loads quality signals into a request bundle together with a sequence number and a session id.
 * When the main flag is on, signals are recorded and captured once, at load time. Otherwise they
 * are gathered when the returned result's callback runs, under a class-wide lock if the legacy
 * flag is on.
 */
package unnamed;

import android.os.Bundle;

public final class QualitySignalsSource implements Loader {

  private static final Object signalLock = new Object();

  private final String sequenceNumber;
  private final String sessionId;
  private final Module2 signalRecorder;
  private final SignalDataSource signalSource;
  private final AdEventContext configHolder;
  private final SignalSource sessionState;

  public QualitySignalsSource(
      String sequenceNumber,
      String sessionId,
      Module2 signalRecorder,
      SignalDataSource signalSource,
      AdEventContext configHolder) {
    this.sequenceNumber = sequenceNumber;
    this.sessionId = sessionId;
    this.signalRecorder = signalRecorder;
    this.signalSource = signalSource;
    this.configHolder = configHolder;
    this.sessionState = CrashReporter.getInstance().getSignalSource();
  }

  @Override
  public final FutureResult<Bundle> load() {
    Bundle bundle = new Bundle();
    // The flag is read again inside the callback, so a flag that turns on after load nests the
    // bundle that was left empty here.
    if (FlagProvider.getInstance().get(ConfigFlags.qualitySignalsFlag)) {
      this.signalRecorder.record(this.configHolder.eventName);
      bundle.putAll(this.signalSource.getSignals());
    }
    return FutureResults.create(
        bundle2 -> {
          if (FlagProvider.getInstance().get(ConfigFlags.qualitySignalsFlag)) {
            bundle2.putBundle("quality_signals", bundle);
          } else if (FlagProvider.getInstance()
              .get(ConfigFlags.legacyQualitySignalsFlag)) {
            // signalLock is static, so this section runs one at a time across every instance.
            synchronized (QualitySignalsSource.signalLock) {
              this.signalRecorder.record(this.configHolder.eventName);
              bundle2.putBundle("quality_signals", this.signalSource.getSignals());
            }
          } else {
            this.signalRecorder.record(this.configHolder.eventName);
            bundle2.putBundle("quality_signals", this.signalSource.getSignals());
          }
          bundle2.putString("seq_num", sequenceNumber);
          // An empty session state sends an empty session id instead of sessionId.
          bundle2.putString(
              "session_id", this.sessionState.isEmpty() ? "" : sessionId);
        });
  }
}
