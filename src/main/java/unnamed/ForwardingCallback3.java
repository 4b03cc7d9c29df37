/*
 * Keeps the reward listener it is given; the wrapper argument is not stored.
 */
package unnamed;

final class ForwardingCallback3 implements SdkCallback {
    final RewardListener rewardedListener;

    ForwardingCallback3(MediationAdapterWrapper mediationAdapterWrapper, RewardListener listener) {
        rewardedListener = listener;
    }
}
