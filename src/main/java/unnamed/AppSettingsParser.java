/*
 * Reacts to a settings response: when its isSuccessful flag is true, the appSettingsJson string is
 * stored in the crash reporter's settings manager, and in every case an already-completed future
 * holding null is returned.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/* package */ final class AppSettingsParser implements AsyncFunction {

  /* package */ static final AsyncFunction INSTANCE = new AppSettingsParser();

  private AppSettingsParser() {}

  @Override
  public final ListenableFuture parse(Object input) throws JSONException {
    JSONObject jsonObject = (JSONObject) input;
    // A missing isSuccessful key counts as false, so nothing is stored; when the flag is true, a
    // missing appSettingsJson makes getString throw JSONException.
    if (jsonObject.optBoolean("isSuccessful", false)) {
      String appSettings = jsonObject.getString("appSettingsJson");
      PreferencesManager manager = CrashReporter.getInstance().getSettingsManager();
      manager.setSettingsJson(appSettings);
    }
    return Futures.immediateFuture(null);
  }
}
