/*
 * Builds AdaptiveSelection objects with fixed tuning values, passing the shared
 * HandlerFactory.DEFAULT held in this factory as the bandwidth meter.
 */
package unnamed;

public final class AdaptiveTrackSelectionFactory {
    private final HandlerFactory bandwidthMeter;

    public AdaptiveTrackSelectionFactory() {
        HandlerFactory handlerFactory = HandlerFactory.DEFAULT;
        this.bandwidthMeter = handlerFactory;
    }

    protected final AdaptiveSelection createAdaptiveSelection(MediaTrackGroup trackGroup, int[] tracks, int reason, SelectionPolicy policy, SourceList<SourceEntry> dataSource) {
        // The reason argument is not forwarded; 0 is passed in its place, and every other value is
        // a constant.
        return new AdaptiveSelection(trackGroup, tracks, 0, policy, 10000L, 25000L, 25000L, 0.7F, 0.75F, dataSource, bandwidthMeter);
    }
}
