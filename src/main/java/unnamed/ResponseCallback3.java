/*
 * Callback that receives either a JSON result or an error message.
 */
package unnamed;

import org.json.JSONObject;

public interface ResponseCallback3 {
  void onSuccess(JSONObject result);
  void onError(String errorMessage);
}
