/*
 * Feeds a JSON response callback into a SettableResult. On success the JSON is parsed with the
 * ConfigLoader's parser; on error a ConfigException2 is stored. completion.start() runs after
 * either outcome.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonCallback implements ResponseCallback3 {
  final ConfigLoader source;
  private final StartOnce completion;
  private final SettableResult result;

  @Override
  public final void onError(String str) {
    try {
      if (str == null) {
        result.setException(new ConfigException2());
      } else {
        result.setException(new ConfigException2(str));
      }
    } catch (IllegalStateException e) {
    } finally {
      // This call sits in finally, so completion starts even when setting the result throws;
      // StartOnce ignores repeat calls.
      completion.start();
    }
  }

  @Override
  public final void onSuccess(JSONObject json) {
    try {
      result.set(source.parser.parse(json));
    } catch (IllegalStateException e) {
    } catch (JSONException e) {
      result.setException(e);
    } finally {
      completion.start();
    }
  }

  public JsonCallback(ConfigLoader configLoader, StartOnce completion, SettableResult result) {
    this.source = configLoader;
    this.completion = completion;
    this.result = result;
  }
}
