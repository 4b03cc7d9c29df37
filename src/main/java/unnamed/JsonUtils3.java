/*
 * Builds and compares JSON trees that describe views. Each node holds a density-scaled rectangle,
 * a session id, friendly-obstruction data, an optional not-visible reason and nested childViews.
 * The static density is first read from system resources, and initialize replaces it and caches
 * the WindowManager that setScreenSize needs. Every writer catches JSONException itself, so
 * callers get a possibly partial object rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils3 {
    /**
     * These are the four rectangle keys that areViewStatesEqual compares, and
     * createViewStateObject writes the same names.
     */
    private static final String[] RECT_KEYS = new String[]{"x", "y", "width", "height"};
    /**
     * Coordinates and sizes are divided by this value. It is non-final so that initialize can
     * replace the value set at class load.
     */
    static float density;
    private static WindowManager windowManager;

    public static boolean areViewStatesEqual(JSONObject view1, JSONObject view2) {
        if (view1 == null && view2 == null) {
            return true;
        } else if (view1 != null && view2 != null) {
            String[] firstKeys = RECT_KEYS;
            int keysLen = firstKeys.length;

            for (int i = 0; i < keysLen; ++i) {
                String key = firstKeys[i];
                // optDouble yields NaN for a missing or unconvertible key, and NaN never equals
                // NaN, so a key absent from both views makes them unequal.
                if (view1.optDouble(key) != view2.optDouble(key)) {
                    return false;
                }
            }

            // A missing adSessionId reads as an empty string, so an absent id and an empty id
            // compare equal.
            if (!view1.optString("adSessionId", "").equals(view2.optString("adSessionId", ""))) {
                return false;
            } else {
                JSONArray friendlyObstructionFor1 = view1.optJSONArray("isFriendlyObstructionFor");
                JSONArray friendlyObstructionFor2 = view2.optJSONArray("isFriendlyObstructionFor");
                int friendlyObesLen;
                // This check runs only when at least one view has the array. arrayLengthsMatch
                // fails when just one view has it, so the loop always sees both arrays. Order
                // counts: [a,b] against [b,a] is unequal.
                if (friendlyObstructionFor1 != null || friendlyObstructionFor2 != null) {
                    if (!arrayLengthsMatch(friendlyObstructionFor1, friendlyObstructionFor2)) {
                        return false;
                    }

                    for (friendlyObesLen = 0; friendlyObesLen < friendlyObstructionFor1.length(); ++friendlyObesLen) {
                        if (!friendlyObstructionFor1.optString(friendlyObesLen, "").equals(friendlyObstructionFor2.optString(friendlyObesLen, ""))) {
                            return false;
                        }
                    }
                }

                JSONArray child1 = view1.optJSONArray("childViews");
                JSONArray child2 = view2.optJSONArray("childViews");
                // Children are compared pairwise by index, recursing to any depth. A non-object
                // entry becomes null through optJSONObject, and two nulls at the same index count
                // as equal. Keys such as notVisibleReason never affect the result.
                if (child1 == null && child2 == null) {
                    return true;
                } else if (!arrayLengthsMatch(child1, child2)) {
                    return false;
                } else {
                    friendlyObesLen = child1.length();

                    for (int i = 0; i < friendlyObesLen; ++i) {
                        if (!areViewStatesEqual(child1.optJSONObject(i), child2.optJSONObject(i))) {
                            return false;
                        }
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * A null context is ignored, which leaves the earlier density and WindowManager in place.
     */
    public static void initialize(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService("window");
        }

    }

    /**
     * Each value is divided by density as a float and then widened, so with density 2.0 an x of
     * 300 becomes 150.0. If a put fails, the keys already written stay.
     */
    public static JSONObject createViewStateObject(int x, int y, int width, int height) {
        JSONObject viewState = new JSONObject();

        try {
            viewState.put("x", (double) ((float) x / density));
            viewState.put("y", (double) ((float) y / density));
            viewState.put("width", (double) ((float) width / density));
            viewState.put("height", (double) ((float) height / density));
        } catch (JSONException e) {
            DebugLog2.logIfDebug("Error with creating viewStateObject", e);
        }

        return viewState;
    }

    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            int length = String.valueOf(key).length();
            DebugLog2.logIfDebug((new StringBuilder(length + 47)).append("JSONException during JSONObject.put for name [").append(key).append("]").toString(), e);
        }

    }

    public static void setAdSessionId(JSONObject json, String value) {
        try {
            json.put("adSessionId", value);
        } catch (JSONException e) {
            DebugLog2.logIfDebug("Error with setting ad session id", e);
        }

    }

    /**
     * Owner ids are copied in list order under isFriendlyObstructionFor, the array that
     * areViewStatesEqual compares. The cast throws ClassCastException for a non-String entry, and
     * that exception is not caught here.
     */
    public static void setFriendlyObstructions(JSONObject json, ObstructionEntry stringRep) {
        ObstructionInfo reasonReasonInfo = stringRep.getInfo();
        JSONArray friendlyObstruction = new JSONArray();
        List ownerViewReps = stringRep.getOwnerIds();
        int len = ownerViewReps.size();

        for (int i = 0; i < len; ++i) {
            friendlyObstruction.put((String) ownerViewReps.get(i));
        }

        try {
            json.put("isFriendlyObstructionFor", friendlyObstruction);
            json.put("friendlyObstructionClass", reasonReasonInfo.getObstructionClass());
            json.put("friendlyObstructionPurpose", reasonReasonInfo.getPurpose());
            json.put("friendlyObstructionReason", reasonReasonInfo.getReason());
        } catch (JSONException e) {
            DebugLog2.logIfDebug("Error with setting friendly obstruction", e);
        }

    }

    public static void setNotVisibleReason(JSONObject json, String reason) {
        try {
            json.put("notVisibleReason", reason);
        } catch (JSONException e) {
            DebugLog2.logIfDebug("Error with setting not visible reason", e);
        }

    }

    /**
     * The childViews array is created on the first call and reused after that, so children keep
     * the order in which they were added, which areViewStatesEqual depends on.
     */
    public static void addChildView(JSONObject json, JSONObject child) {
        try {
            JSONArray childArray = json.optJSONArray("childViews");
            if (childArray == null) {
                childArray = new JSONArray();
                json.put("childViews", childArray);
            }

            childArray.put(child);
        } catch (JSONException e) {
            ThrowableWriter.report(e);
        }

    }

    /**
     * Writes the full display size from getRealSize in density-scaled units, replacing any width
     * and height already on json. For example, 1080 by 2340 at density 2.75 gives about 392.7 by
     * 850.9. Without initialize, zeros are written.
     */
    public static void setScreenSize(JSONObject json) {
        float width = 0.0F;
        float height = 0.0F;
        if (windowManager != null) {
            Point screenSize = new Point(0, 0);
            windowManager.getDefaultDisplay().getRealSize(screenSize);
            width = (float) screenSize.x / density;
            height = (float) screenSize.y / density;
        }

        try {
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            ThrowableWriter.report(e);
        }

    }

    private static boolean arrayLengthsMatch(JSONArray array1, JSONArray array2) {
        if (array1 == null && array2 == null) {
            return true;
        } else if (array1 != null && array2 != null) {
            return array1.length() == array2.length();
        } else {
            return false;
        }
    }

    static {
        // Gives createViewStateObject a usable density before initialize runs.
        density = Resources.getSystem().getDisplayMetrics().density;
    }
}
