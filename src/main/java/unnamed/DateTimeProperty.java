/*
 * A setting that holds one Date, kept in JSON under "value" as a string converted by
 * DateConverter, alongside the fields BaseSetting handles. read and write call the base class
 * first, so shared fields come before "value". Any throwable from JSON handling propagates
 * unchanged through sneakyThrow rather than wrapped. equals and hashCode extend the base versions
 * with the date.
 */
package unnamed;

import java.util.Date;

import org.json.JSONObject;
import org.json.JSONStringer;

public class DateTimeProperty extends BaseSetting {

    private Date dateTime;

    @Override
    public void read(JSONObject jsonObject) {
        try {
            super.read(jsonObject);
            // getString throws if "value" is missing, and that error reaches the caller as is.
            setDateTime(DateConverter.parseDate(jsonObject.getString("value"))); // Parse to Date
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(JSONStringer jsonStringer) {
        try {
            super.write(jsonStringer);
            jsonStringer.key("value").value(DateConverter.formatDate(getDateTime())); // Format Date back to string
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Date getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(Date date) {
        this.dateTime = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass means a subclass instance never equals a plain DateTimeProperty.
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        DateTimeProperty that = (DateTimeProperty) other;
        return dateTime != null ? dateTime.equals(that.dateTime) : that.dateTime == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        return result;
    }

    @Override
    public String getType() {
        return "dateTime";
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
