/*
 * Returns the JSON object held by an injected JsonResponse, passing it through Checks.checkNotNull
 * on every request.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonObjectFactory implements Provider3 {

  private final JsonResponse response;

  public JsonObjectFactory(JsonResponse response) {
    this.response = response;
  }

  @Override
  public final Object get() {
    return getJsonObject();
  }

  public final JSONObject getJsonObject() {
    JSONObject json =  response.getJson();
    Checks.checkNotNull(json);
    return json;
  }
}
