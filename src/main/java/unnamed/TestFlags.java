/*
 * Defines five test flags from one FlagFactory on the content URI from PhenotypeUris, each with a
 * fixed default, and unboxes their current values on request.
 */
package unnamed;

public final class TestFlags implements TestFlagValues {
    public static final FlagValue doubleFlag;
    public static final FlagValue intFlag;
    public static final FlagValue longFlag;
    public static final FlagValue stringFlag;
    public static final FlagValue booleanFlag;

    static {
        // The flags are built once when the class loads, all from one factory with withDefaults
        // applied.
        FlagFactory factory = new FlagFactory(PhenotypeUris.getContentUri("com.google.android.gms.measurement")).withDefaults();
        booleanFlag = factory.createBoolean("measurement.test.boolean_flag", false);
        doubleFlag = factory.createDouble("measurement.test.double_flag", -3.0);
        // Made with createLong, so its value is a Long and getIntFlag returns long.
        intFlag = factory.createLong("measurement.test.int_flag", -2L);
        longFlag = factory.createLong("measurement.test.long_flag", -1L);
        stringFlag = factory.createString("measurement.test.string_flag", "---");
    }

    @Override
    public final long getIntFlag() {
        // Each getter casts to the boxed type its create call produced; a null value would throw
        // NullPointerException on unboxing.
        return (Long) intFlag.get();
    }

    @Override
    public final long getLongFlag() {
        return (Long) longFlag.get();
    }

    @Override
    public final boolean getBooleanFlag() {
        return (Boolean) booleanFlag.get();
    }

    @Override
    public final String getStringFlag() {
        return (String) stringFlag.get();
    }

    @Override
    public final double getDoubleFlag() {
        return (Double) doubleFlag.get();
    }
}
