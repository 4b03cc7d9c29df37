package unnamed;

import java.util.List;
import java.util.UUID;

import lombok.SneakyThrows;

import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * The API model for a typed event.
 */
public class TypedEvent extends BaseLog {
    /**
     * The unique identifier of this object.
     */
    private UUID uuid;

    /**
     * List of typed properties for this event.
     */
    private List<TypedProperty> typedProperties;

    /**
     * SneakyThrows lets JSONException pass through without a throws clause on the overridden
     * method.
     */
    @SneakyThrows
    @Override
    public void readFromJson(JSONObject json) {
        // The base class reads the common log fields first; this class then adds only its own.
        super.readFromJson(json);
        // "id" is required: a missing key throws, and text that is not a UUID makes fromString
        // throw IllegalArgumentException.
        setUuid(UUID.fromString(json.getString("id")));
        setTypedProperties(TypedPropertyFactory.parseTypedProperties(json));
    }

    @SneakyThrows
    @Override
    public void writeToJson(JSONStringer stringer) {
        // The write order follows the read order: base fields, then "id", then "typedProperties".
        super.writeToJson(stringer);
        stringer.key("id").value(getUuid());

        JsonUtils.writeArray(stringer, "typedProperties", getTypedProperties());
    }

    /**
     * The unique identifier of this object.
     * @param uuid new value
     */
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * The unique identifier of this object.
     * @return value
     */
    public UUID getUuid() {
        return uuid;
    }

    /**
     * List of typed properties for this event.
     * @return value
     */
    public List<TypedProperty> getTypedProperties() {
        return this.typedProperties;
    }

    /**
     * List of typed properties for this event.
     * @param typedProperties new value
     */
    public void setTypedProperties(List<TypedProperty> typedProperties) {
        this.typedProperties = typedProperties;
    }


    /**
     * Compares this Object with another Object of the same class.
     * @param other Object to compare with
     * @return true if both objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object other) {
        // self check
        if (this == other)
            return true;
        // null check
        if (other == null)
            return false;
        // type check and cast
        if (getClass() != other.getClass())
            return false;
        // Base fields have to match too, so two events with the same id and properties can still
        // differ.
        if (!super.equals(other))
            return false;
        TypedEvent that = (TypedEvent) other;
        // A null field equals only another null, which lets partly filled objects be compared.
        if (uuid == null) {
            if (that.uuid != null) {
                return false;
            }
        } else if (!uuid.equals(that.uuid)) {
            return false;
        }
        if (typedProperties == null) {
            if (that.typedProperties != null) {
                return false;
            }
        } else if (!typedProperties.equals(that.typedProperties)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a hash for this object.
     * @return the hash value
     */
    @Override
    public int hashCode() {
        // Starts from the base hash to stay consistent with equals, which also compares base
        // fields.
        int result = super.hashCode();
        final int prime = 31;
        // A null field counts as 0, in line with the null handling in equals.
        result = prime * result + ((uuid == null) ? 0 : uuid.hashCode());
        result = prime * result + ((typedProperties == null) ? 0 : typedProperties.hashCode());
        return result;
    }

    /**
     * @return the objects name
     */
    @Override
    public String getName() {
        // Type name used for this log; keep it in step with any reader that maps names to classes.
        return "event";
    }
}
