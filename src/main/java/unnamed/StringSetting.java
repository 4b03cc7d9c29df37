/*
 * Adds a string value to BaseSetting. Its JSON form, equality and hash all include the value after
 * the base class's own fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class StringSetting extends BaseSetting {
  private String value;

  public StringSetting() {
  }

  @Override
  public void readJson(JSONObject json) throws JSONException {
    super.readJson(json);
    // JSONObject.getString throws JSONException when the key "value" is missing, after the base
    // fields have already been read.
    setValue(json.getString("value"));
  }

  @Override
  public void writeJson(JSONStringer out) throws JSONException {
    super.writeJson(out);
    // The base fields are written first, so "value" comes after them in the output.
    out.key("value").value(getValue());
  }

  @Override
  public String getType() {
    return "string";
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Returns true if {@code obj} is a string setting equal to this one.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The exact class must match, so a subclass instance is never equal to a StringSetting.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }

    StringSetting other = (StringSetting) obj;
    // Two null values count as equal.
    return (value != null ? value.equals(other.value) : other.value == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null value adds 0, so this stays consistent with equals.
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }
}
