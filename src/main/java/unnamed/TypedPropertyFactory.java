/*
 * Reads a JSON object's typedProperties array into TypedProperty objects. parseTypedProperties
 * picks a subclass for each entry by its type string through createProperty. That object then
 * reads its own fields from the same JSON entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TypedPropertyFactory {
    /**
     * Matching is exact and case-sensitive, so "Boolean" or a null type falls through to a
     * JSONException. SneakyThrows rethrows it without a throws clause.
     */
    @SneakyThrows
    public static TypedProperty createProperty(String type) {
        if ("boolean".equals(type)) {
            return new BooleanProperty();
        }
        if ("dateTime".equals(type)) {
            return new DateTimeProperty();
        }
        if ("double".equals(type)) {
            return new DoubleProperty();
        }
        if ("long".equals(type)) {
            return new LongProperty();
        }
        if ("string".equals(type)) {
            return new StringProperty();
        }
        throw new JSONException("Unsupported type: " + type);
    }

    @SneakyThrows
    public static List<TypedProperty> parseTypedProperties(JSONObject typedPropertiesJSON) {
        JSONArray propertiesArray = typedPropertiesJSON.optJSONArray("typedProperties");
        // A missing or non-array typedProperties key yields null, not an empty list.
        if (propertiesArray == null) {
            return null;
        }
        List<TypedProperty> typedProperties = new ArrayList<>(propertiesArray.length());
        for (int i = 0; i < propertiesArray.length(); i++) {
            JSONObject propertyJSON = propertiesArray.getJSONObject(i);
            TypedProperty property = createProperty(propertyJSON.getString("type"));
            property.readFromJson(propertyJSON);
            typedProperties.add(property);
        }
        return typedProperties;
    }
}
