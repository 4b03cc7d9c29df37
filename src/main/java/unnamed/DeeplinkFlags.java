/*
 * Exposes one boolean measurement setting through f47, backed by a flag that is built once when
 * the class loads.
 */
package unnamed;

public final class DeeplinkFlags implements f47 {
    public static final FlagValue deeplinkFromBowFlag;

    static {
        // The flag is registered under the measurement content URI with a default of true.
        deeplinkFromBowFlag = new FlagFactory(PhenotypeUris.getContentUri("com.google.android.gms.measurement")).OooO00o()
                .OooO0o("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }

    @Override
    public final boolean isRetrieveDeeplinkFromBowEnabled() {
        return (Boolean) deeplinkFromBowFlag.OooO0O0();
    }
}
