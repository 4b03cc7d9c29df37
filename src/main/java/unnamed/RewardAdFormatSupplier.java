/*
 * Chooses which reward ad format to provide by reading the reward settings format from the current
 * configuration.
 */
package unnamed;

public final class RewardAdFormatSupplier implements Provider3 {

    private final DependencyProvider<AdConfig> configProvider;

    @Override
    public final Object get() {
        AdFormat3 adFormat;
        // configProvider is cast to ConfigHolder, which throws ClassCastException for any other
        // provider type; format 3 gives REWARDED_INTERSTITIAL and every other value gives
        // REWARD_BASED_VIDEO_AD.
        if (((ConfigHolder) configProvider).getConfig().rewardSettings.format
                == 3) {
            adFormat = AdFormat3.REWARDED_INTERSTITIAL;
        } else {
            adFormat = AdFormat3.REWARD_BASED_VIDEO_AD;
        }
        NullChecks.checkNotNull(adFormat);
        return adFormat;
    }

    public RewardAdFormatSupplier(DependencyProvider<AdConfig> configProvider) {
        this.configProvider = configProvider;
    }
}
