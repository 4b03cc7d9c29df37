/*
 * Exposes one boolean measurement flag, defined with default true, through StateCheck: isReady
 * always answers true, while isEnabled reads the flag's current value on each call.
 */
package unnamed;

public final class AudienceFilterFlags implements StateCheck {
    public static final FlagValue dynamicFiltersFlag = new FlagFactory(PackageNameResolver.getContentUri("com.google.android.gms.measurement")).withDefaults()
            .build().defineBooleanFlag("measurement.audience.dynamic_filters.oob_fix", true);

    @Override // unnamed.StateCheck
    public final boolean isReady() {
        return true;
    }

    @Override // unnamed.StateCheck
    public final boolean isEnabled() {
        return (Boolean) dynamicFiltersFlag.get();
    }
}
