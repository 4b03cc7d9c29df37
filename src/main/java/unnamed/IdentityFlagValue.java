/*
 * Flag value whose parse step returns the raw value unchanged.
 */
package unnamed;

import javax.annotation.Nullable;

final class IdentityFlagValue extends FlagValue {

    IdentityFlagValue(FlagFactory factory, String packageName, String flagName,
        boolean supportsExperiments) {
        // The supportsExperiments argument is ignored; the superclass always receives true and
        // null as its last two arguments.
        super(factory, packageName, flagName, true, null);
    }

    @Nullable
    @Override
    final Object parse(Object rawValue) {
        return rawValue;
    }
}
