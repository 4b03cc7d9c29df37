/*
 * Applies a stored enabled flag and level to a proto builder: configure makes a fresh flag
 * builder, sets both values, builds it and stores the result on the given builder.
 */
package unnamed;

final class AdRequestConfigurer implements ProtoConfigurer {
    private final boolean enabled;
    private final int level;

    AdRequestConfigurer(boolean enabled, int level) {
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public final void configure(com.google.android.gms.internal.ads.o00000O builder) {
        boolean enabled = this.enabled;
        int level = this.level;
        int i = AdRequestSignals.signalVersion;
        com.google.android.gms.internal.ads.oo0O flagBuilder =
                com.google.android.gms.internal.ads.o00OO.OooOooO();
        // The setter runs only when the current value differs from enabled.
        if (flagBuilder.OooOOOo() != enabled) flagBuilder.OooOOo0(enabled);
        flagBuilder.OooOOo(level);
        builder.OooOoOO((com.google.android.gms.internal.ads.o00OO) flagBuilder.OooOOO0());
    }
}
