/*
 * Names the three ad formats: rewarded, interstitial and app-open.
 */
package unnamed;

public enum AdFormat2
{
    Rewarded,
    Interstitial,
    AppOpen

}
