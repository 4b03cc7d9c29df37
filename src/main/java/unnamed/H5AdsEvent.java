/*
 * Holds an event's category and optional details and turns them into a string that calls a
 * flag-configured script function. Only the category is set by the constructor; callers fill the
 * other fields before toScript.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class H5AdsEvent {
  final String eventCategory;
  Long objectId;
  Integer errorCode;
  Integer rewardAmount;
  String rewardType;
  String event;

  /** Builds a call of the configured function that passes the event as JSON. */
  static String toScript(H5AdsEvent h5AdsEvent) {
    String functionName =
        FlagProvider.getFlags().getValue(ConfigFlags.h5AdsEventFunction);
    JSONObject object = new JSONObject();
    try {
      // putOpt skips null values, so unset fields are left out of the JSON. On a JSONException the
      // warning is logged and whatever was added so far is still used. Example: with only the
      // category "x" set, the result is fn("h5adsEvent",{"eventCategory":"x"}); where fn is the
      // flag value.
      object.putOpt("objectId", h5AdsEvent.objectId);
      object.put("eventCategory", h5AdsEvent.eventCategory);
      object.putOpt("event", h5AdsEvent.event);
      object.putOpt("errorCode", h5AdsEvent.errorCode);
      object.putOpt("rewardType", h5AdsEvent.rewardType);
      object.putOpt("rewardAmount", h5AdsEvent.rewardAmount);
    } catch (JSONException e) {
      Logger2.logWarning("Could not convert parameters to JSON.");
    }
    String json = object.toString();
    return functionName + "(\"h5adsEvent\"," + json + ");";
  }

  H5AdsEvent(String category, H5AdsEventOptions options) {
    this.eventCategory = category;
  }
}
