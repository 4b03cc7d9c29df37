/*
 * Declares one boolean flag for signals collection, enabled by default.
 */
package unnamed;

public final class AdsFlags {

    public static final Flag3<Boolean> signalsCollectionEnabled = Flag3.create("gads:signals_collection_on_service:enabled", true);
}
