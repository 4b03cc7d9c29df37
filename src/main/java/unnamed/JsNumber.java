/*
 * Wraps a double as a script number with JavaScript-style conversions: null becomes NaN, NaN and
 * zero are falsy, and text switches to exponent notation outside a fixed range. Only toString may
 * be invoked through call, and it returns a JsString of that same text. Equality and hashing
 * delegate to the boxed Double.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public final class JsNumber implements ScriptValue {
    private final Double value;

    public JsNumber(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public final ScriptValue toObject() {
        return new JsNumber(value);
    }

    @Override
    public final Boolean toBoolean() {
        // Both 0.0 and -0.0 compare equal to zero, so both are falsy.
        return !Double.isNaN(value) && value != 0;
    }

    @Override
    public final String toStr() {
        if (Double.isNaN(value)) {
            return "NaN";
        } else if (Double.isInfinite(value)) {
            if (value > 0) return "Infinity";
            return "-Infinity";
        } else {
            BigDecimal bigDecimal = BigDecimal.valueOf(value).stripTrailingZeros();
            DecimalFormat decimalFormat = new DecimalFormat("0E0");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            // A positive scale means a fractional value, so every significant digit after the
            // leading one becomes a fraction digit. An integral value instead gets a zero or
            // negative count, which DecimalFormat clamps to 0. For example, 1500.0 strips to
            // 1.5E+3 with scale -2 and formats as 2E3, and the plain-string branch then restores
            // 1500.
            int precision = bigDecimal.scale() > 0 ? bigDecimal.precision() : bigDecimal.scale();
            decimalFormat.setMinimumFractionDigits(precision - 1); // just 1 number before the dot
            String str = decimalFormat.format(bigDecimal);
            int exponentPos = str.indexOf("E");
            if (exponentPos > 0) {
                int exponent = Integer.parseInt(str.substring(exponentPos + 1));
                // The plain range is exponents -6 through 20. For 1e-6, stripping leaves scale 6
                // and precision 1, the format gives 1E-6, and the exponent -6 selects the plain
                // text.
                if (exponent < 0 && exponent > -7 || exponent >= 0 && exponent < 21) {
                    str = bigDecimal.toPlainString(); // because 1e-6 will be 0.000001 and 1e21 will be 1e+21
                } else {
                    // Outside that range, 1.5e-7 has scale 8 and precision 2, so the format gives
                    // 1.5E-7, which is rewritten to 1.5e-7.
                    str = str.replace("E-", "e-").replace("E", "e+");
                }
            }
            return str;
        }
    }

    @Override
    public final ScriptValue call(String methodName, Scope2 scope, List arguments) {
        if (!"toString".equals(methodName)) {
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", toStr(), methodName));
        }
        return new JsString(toStr());
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JsNumber)) return false;
        JsNumber thatDouble = (JsNumber) o;
        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, and
        // this matches Double.hashCode.
        return value.equals(thatDouble.value); // enforce autoboxing-compare
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return toStr();
    }

    @Override
    public final Double toNumber() {
        return value;
    }
}
