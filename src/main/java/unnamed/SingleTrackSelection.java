/*
 * Track selection of exactly one track: index i is wrapped in a one-element array.
 */
package unnamed;

public final class SingleTrackSelection extends ResolvedTrackSet {

    public SingleTrackSelection(TrackGroupArray trackGroupArray, int i, int i2, int i3, Object obj) {
        super(trackGroupArray, new int[]{i}, 0);
    }
}
