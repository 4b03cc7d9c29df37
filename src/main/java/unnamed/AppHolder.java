/*
 * Process-wide holder built once, when the class initializes: the constructor creates an AdsUtils
 * helper, an AdComponentFactory wired with seven creator objects, a random ID string, an AdLogger2
 * and a Random. The static getters hand out these same instances, and nothing is rebuilt
 * afterwards, so every caller shares them.
 */
package unnamed;

import java.util.Random;

public final class AppHolder {
    /**
     * Eager instance, created during class initialization, which the JVM runs once and
     * thread-safely.
     */
    private static final AppHolder INSTANCE = new AppHolder();

    private final AdsUtils helper;
    private final AdComponentFactory registry;
    private final String version;
    private final AdLogger2 settings;
    private final Random random;

    protected AppHolder() {
        AdsUtils utils = new AdsUtils();
        AdManagerCreator extendedSyntax = new AdManagerCreator();
        AdLoaderCreator advancedSyntax = new AdLoaderCreator();
        MobileAdsSettingsCreator isSubjectPredicateSupported = new MobileAdsSettingsCreator();
        NativeAdViewDelegateCreator perLanguageSis = new NativeAdViewDelegateCreator();
        RewardedAdCreator features = new RewardedAdCreator();
        InAppPurchaseCreator isAdSpeech = new InAppPurchaseCreator();
        NativeAdViewHolderDelegateCreator embargoEnforcing = new NativeAdViewHolderDelegateCreator();
        AdComponentFactory factory = new AdComponentFactory(
                extendedSyntax, advancedSyntax, isSubjectPredicateSupported,
                perLanguageSis, features, isAdSpeech, embargoEnforcing);
        // Generated once, so getVersion returns this same random ID for the life of the class.
        String randomId = AdsUtils.generateRandomId();
        AdLogger2 logger = new AdLogger2(0, 213806000, true, false, false);
        Random rng = new Random();

        this.helper = utils;
        this.registry = factory;
        this.version = randomId;
        this.settings = logger;
        this.random = rng;
    }

    public static AdsUtils getHelper() { return INSTANCE.helper; }

    public static AdComponentFactory getRegistry() { return INSTANCE.registry; }

    public static String getVersion() { return INSTANCE.version; }

    public static AdLogger2 getSettings() { return INSTANCE.settings; }

    public static Random getRandom() { return INSTANCE.random; }
}
