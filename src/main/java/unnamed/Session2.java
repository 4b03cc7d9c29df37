/*
 * Captures an ad unit id, an adapter class name, signal bundles, a creation time in whole seconds
 * and a debug key at construction, and exposes them through getters.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;

public final class Session2 extends SessionBase {

  private final String adUnitId;
  private final String adapterClassName;
  private final List<ParcelData> signals;
  private final long timestampSeconds;

  private final String debugKey;

  public Session2(AdResponse2 adResponse,
          String adapterClassName,
          Experiment experiment,
          Configuration2 configuration) {

    this.adUnitId = (adResponse == null) ? null : adResponse.adUnitId;

    // For either custom event adapter name, the class_name from the response JSON is preferred; a
    // missing key throws JSONException, which is swallowed, so the given name is kept.
    if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(adapterClassName)
            || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(adapterClassName)) {
      String className = null;
      try {
        className = adResponse.json.getString("class_name");
      } catch (JSONException e) {}
      this.adapterClassName = (className != null) ? className : adapterClassName;
    } else {
      this.adapterClassName = adapterClassName;
    }

    this.signals = experiment.getBundles();
    // Integer division truncates: 1999 ms gives 1.
    this.timestampSeconds = CrashReporter.getInstance().currentTimeMillis() / 1000L;

    // Empty string unless the debug flag is on and the configuration has a non-empty key.
    this.debugKey = (FlagProvider.getInstance().getFlag(ConfigFlags.debugKeyFlag)
            && (configuration != null) && !TextUtils.isEmpty(configuration.debugKey))
                ? configuration.debugKey : "";
  }

  @Override
  public List<ParcelData> getSignals() {
    // Signals are always stored but read back as null while the signals flag is off.
    return FlagProvider.getInstance().getFlag(ConfigFlags.signalsFlag) ? signals : null;
  }

  @Override
  public String getAdapterClassName() {
    return adapterClassName;
  }

  @Override
  public String getAdUnitId() {
    return adUnitId;
  }

  public long getTimestampSeconds() {
    return timestampSeconds;
  }

  public String getDebugKey() {
    return debugKey;
  }
}
