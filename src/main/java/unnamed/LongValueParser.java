/*
 * Flag value that parses its string form as a long, returning null instead of throwing when the
 * text is not a valid number.
 */
package unnamed;

import javax.annotation.Nullable;

final class LongValueParser extends FlagValue {

    @Override
    @Nullable
    final Object parseValue(Object value) {
        Long parsed = null;

        try {
            return Long.parseLong((String) value);
        } catch (NumberFormatException e) {
            String name = super.getName();
            new StringBuilder().append("Invalid long value for ").append(name).append(": ").append((String) value);
            return parsed;
        }
    }

    LongValueParser(FlagFactory factory, String name, Long defaultValue, boolean flag) {
        // The superclass always receives true here, and no default source is supplied.
        super(factory, name, defaultValue, true, (DefaultValue) null);
    }
}
