/*
 * Logs how long a loader ran, as "Signal runtime : name = elapsed". Elapsed is the CrashReporter
 * time when run executes minus the start time given at construction.
 */
package unnamed;

final class SignalRuntimeLogger implements Runnable {
  private final Loader loader;

  private final long startTime;

  @Override
  public final void run() {
    final Loader loader = this.loader;
    long start = this.startTime;
    String canonicalName = loader.getClass().getCanonicalName();
    CrashReporter instance = CrashReporter.getInstance();
    // startTime must come from the same clock as getTime for the difference to mean anything.
    long time = instance.getTime() - start;
    // The capacity is only a hint. String.valueOf turns a null canonical name, as for an anonymous
    // class, into "null".
    StringBuilder stringBuilder = new StringBuilder(40 + String.valueOf(canonicalName).length());
    stringBuilder.append("Signal runtime : ");
    stringBuilder.append(canonicalName);
    stringBuilder.append(" = ");
    stringBuilder.append(time);
    DebugLog.logLongMessage(stringBuilder.toString());
  }

  SignalRuntimeLogger(Loader loader, long startTime) {
    this.loader = loader;
    this.startTime = startTime;
  }
}
