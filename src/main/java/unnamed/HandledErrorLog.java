/*
 * Holds a UUID and optional ExceptionData on top of BaseLog's fields, with JSON reading and
 * writing. fromJson and toJson both delegate to BaseLog first, then handle "id" and a nested
 * "exception" object, turning JSONException into an unchecked throw. equals and hashCode extend
 * BaseLog's versions with the two fields.
 */
package unnamed;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * HandledError
 * <p/>
 * Logs errors that have already been handled.
 */
public class HandledErrorLog extends BaseLog {
    // region Fields

    private UUID uuid;
    private ExceptionData exception;
    // endregion

    // region Public Methods

    @Override
    public void fromJson(JSONObject jsonObject) {
        try {
            super.fromJson(jsonObject);
            // A missing "id" raises JSONException from getString; a malformed one makes
            // UUID.fromString throw IllegalArgumentException.
            this.setUuid(UUID.fromString(jsonObject.getString("id")));

            // Without an "exception" key the field keeps its prior value, which is null on a new
            // instance.
            if (jsonObject.has("exception")) {
                JSONObject data = jsonObject.getJSONObject("exception");

                ExceptionData exceptionData = new ExceptionData();
                exceptionData.fromJson(data);

                this.setException(exceptionData);
            }
        } catch (JSONException e) {
            throw throwUnchecked(e);
        }
    }

    @Override
    public void toJson(JSONStringer jsonStringer) {
        try {
            super.toJson(jsonStringer);
            jsonStringer.key("id").value(this.getUuid());

            // The key is written only when exception is set, matching the has() check in fromJson.
            if (this.getException() != null) {
                jsonStringer.key("exception").object();

                exception.toJson(jsonStringer);

                jsonStringer.endObject();
            }
        } catch (JSONException e) {
            throw throwUnchecked(e);
        }
    }

    public UUID getUuid() {
        return uuid;
    }

    public ExceptionData getException() {
        return exception;
    }

    @Override
    public String getType() {
        return "handledError";
    }

    public void setException(ExceptionData exception) {
        this.exception = exception;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
    // endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        HandledErrorLog that = (HandledErrorLog) o;

        if (uuid != null ? !uuid.equals(that.uuid) : that.uuid != null) return false;
        if (exception != null ? !exception.equals(that.exception) : that.exception != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines BaseLog's hash with both fields, multiplying by 31 at each step and counting
        // null as 0, consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        result = 31 * result + (exception != null ? exception.hashCode() : 0);
        return result;
    }

    // Rethrows a checked exception unchanged, as the overridden signatures declare none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
