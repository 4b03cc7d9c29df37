/*
 * Holds one time zone string, read from and written to JSON under the key "tz", with equality and
 * hashing based on that string alone.
 */
package unnamed;

import org.json.JSONObject;
import org.json.JSONStringer;

public class TimeZoneConfig implements JsonSerializable {

    private String timeZone;

    @Override
    public void readFromJson(JSONObject jSONObject) {
        // The null fallback means a missing "tz" key leaves the zone null rather than an empty
        // string.
        setTimeZone(jSONObject.optString("tz", null));
    }

    @Override
    public void writeToJson(JSONStringer jSONStringer) {
        JsonUtils.writeString(jSONStringer, "tz", getTimeZone());
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setTimeZone(String tz) {
        this.timeZone = tz;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain TimeZoneConfig.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimeZoneConfig t = (TimeZoneConfig) obj;
        // Null-safe comparison: two configs whose zones are both null count as equal.
        return this.timeZone != null ? this.timeZone.equals(t.timeZone) : t.timeZone != null ? false : true;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, matching equals treating two null zones as equal.
        return this.timeZone != null ? this.timeZone.hashCode() : 0;
    }
}
