/*
 * Setting that holds one double. It adds a "value" key after whatever the base class reads and
 * writes in JSON, and includes that value in equality and hashing on top of the base fields.
 */
package unnamed;

import org.json.JSONObject;
import org.json.JSONStringer;

public class DoubleProperty extends BaseSetting {
   private double value;

   @Override
   public void readFromJson(JSONObject object) {
      try {
         super.readFromJson(object);
         // Base fields are read first; a missing or non-numeric "value" makes getDouble throw
         // JSONException, which is rethrown unchecked.
         this.setValue(object.getDouble("value"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void writeToJson(JSONStringer stringer) {
      try {
         super.writeToJson(stringer);
         stringer.key("value").value(this.getValue());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public double getValue() {
      return this.value;
   }

   public void setValue(double value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         if (!super.equals(other)) {
            return false;
         } else {
            DoubleProperty property = (DoubleProperty)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches hashCode hashing the raw bits.
            return Double.compare(property.value, this.value) == 0;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      long bits = Double.doubleToLongBits(this.value);
      // Folds the 64-bit pattern into 32 bits by XORing its high and low halves.
      result = 31 * result + (int)(bits ^ bits >>> 32);
      return result;
   }

   @Override
   public String getTypeName() {
      return "double";
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
