/*
 * ConfigWriter holding one string, which writeTo passes to the builder's OooOOo0 method.
 */
package unnamed;

final  class StringWriter2 implements ConfigWriter {
    private final String value;

    StringWriter2(String str) {
        value = str;
    }

    @Override
    public final void writeTo(com.google.android.gms.internal.ads.o00000O rootConfigBuilder) {
        rootConfigBuilder.OooOOo0(value);
    }
}
