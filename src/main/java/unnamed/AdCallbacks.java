package unnamed;

/**
 * What a caller of AdManager hears about its ad unit.
 */
public interface AdCallbacks {

    /** The ad was loaded. */
    void onLoaded();

    /** The load failed, or no load was made because of the no-fill cooldown. */
    void onFailed();

    /** The ad was shown. */
    void onShown();

    /** The show is over: true when a shown ad was closed, false when there was no ad to show. */
    void onFinished(boolean shown);
}
