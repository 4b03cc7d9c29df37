/*
 * Deprecated callback interface for player events: loading, playing, play-when-ready, playback
 * state and parameters, errors, metadata, timeline, tracks, media-item transitions, position
 * discontinuities, repeat mode and seek processing.
 */
package unnamed;

@java.lang.Deprecated
public interface Listener3 {
    void onIsLoadingChanged(boolean z);

    void onIsPlayingChanged(boolean z);

    void onMediaItemTransition(MediaConfig mediaConfig, int i);

    void onMediaMetadataChanged(CodedException2 mediaMetadata);

    /**
     * Deprecated in itself; onPlayWhenReadyChangedByReason takes the same boolean and int
     * arguments.
     */
    @java.lang.Deprecated
    void onPlayWhenReadyChanged(boolean z, int i);

    void onPlayWhenReadyChangedByReason(boolean z, int i);

    void onPlaybackParametersChanged(Subscription parameters);

    void onPlaybackStateChanged(int i);

    void onPlayerError(Payload playerError);

    void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata);

    void onPositionDiscontinuity(CompositeKey positionInfo, CompositeKey positionInfo2, int i);

    void onRepeatModeChanged(int i);

    @java.lang.Deprecated
    void onSeekProcessed();

    void onTimelineChanged(Timeline timeline, int i);

    void onTracksChanged(TrackGroupArray2 trackGroups, TrArrayWrapper trackSelections);
}
