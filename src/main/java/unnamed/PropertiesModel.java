/*
 * Adds a string-to-string properties map to SerializableBase. The map is read and written under
 * the JSON key "properties" after the superclass fields, and it counts toward equality and
 * hashing.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class PropertiesModel extends SerializableBase {

    private Map<String, String> properties;

    @Override
    public void fromJson(JSONObject json) {
        super.fromJson(json);
        setProperties(JsonUtils.getStringMap(json, "properties"));
    }

    @Override
    public void writeToJson(JSONStringer writer) {
        super.writeToJson(writer);
        JsonUtils.putStringMap(writer, "properties", getProperties());
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        PropertiesModel that = (PropertiesModel) o;

        // Two null maps compare equal; a null map never equals a non-null one, even an empty one.
        return properties != null ? properties.equals(that.properties) : that.properties == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the usual 31-multiplier combination, and a null map adds 0, which keeps it
        // consistent with equals.
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }
}
