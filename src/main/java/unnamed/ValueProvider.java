/*
 * Supplies the module's ad format on each get, passing it to fl6.OooO0O0 and then returning that
 * same object.
 */
package unnamed;

public final class ValueProvider implements Provider3 {
    private final AdFormatModule source;

    @Override
    public final Object get() {
        AdFormat3 adFormat = this.source.provideAdFormat();
        fl6.OooO0O0(adFormat);
        return adFormat;
    }

    public ValueProvider(AdFormatModule source) {
        this.source = source;
    }

}
