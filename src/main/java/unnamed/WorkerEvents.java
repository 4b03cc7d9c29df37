/*
 * Static methods that each take a Player.Listener plus event arguments and have an empty body.
 * Every call therefore returns at once without reading or changing the listener or its arguments,
 * and a null listener causes no error. Several of them are marked deprecated.
 */
package unnamed;

import java.util.List;

public final class WorkerEvents {

    /**
     * Deprecated variant; the flag argument has no effect.
     */
    @Deprecated
    public static void setLegacyFlag(Player.Listener worker, boolean flag) {}

    public static void setCallbackA(Player.Listener worker, Player.CommandSet callback) {}

    public static void setTrackGroupInfo(Player.Listener worker, TrackGroupInfo event) {}

    @Deprecated
    public static void setLegacyList(Player.Listener worker, List list) {}

    public static void setSelectionInfo(Player.Listener worker, SelectionInfo event) {}

    /**
     * The player and event set are accepted but never read, so null for either is allowed.
     */
    public static void setOperationEvent(Player.Listener worker, Player pair, Player.EventSet operation) {}

    public static void setIndexedFlag(Player.Listener worker, int index, boolean flag) {}

    public static void setEnabledFlag(Player.Listener worker, boolean flag) {}

    public static void setVisibleFlag(Player.Listener worker, boolean flag) {}

    public static void setMediaItem(Player.Listener worker, MediaItem item, int position) {}

    public static void setMediaDetails(Player.Listener worker, MediaDetails event) {}

    public static void setMetadata(Player.Listener worker, Metadata3 metadata) {}

    public static void setPlaybackSettings(Player.Listener worker, PlaybackSettings event) {}

    public static void setFlagIndex(Player.Listener worker, boolean flagA, int index) {}

    public static void setCountA(Player.Listener worker, int count) {}

    public static void setCountB(Player.Listener worker, int count) {}

    public static void setPlaybackError(Player.Listener worker, PlaybackError a) {}

    public static void setLastPlaybackError(Player.Listener worker, PlaybackError b) {}

    @Deprecated
    public static void setLegacyFlagIndex(Player.Listener worker, boolean flag, int index) {}

    /**
     * No state is reset; the listener is left exactly as it was.
     */
    @Deprecated
    public static void resetLegacy(Player.Listener worker) {}

    public static void setPairEvent(Player.Listener worker, Player.Position a, Player.Position b, int pos) {}

    @Deprecated
    public static void setLegacyCount(Player.Listener worker, int count) {}

    /**
     * No events are removed; calling it any number of times has the same effect as not calling it.
     */
    public static void clearEvents(Player.Listener worker) {}

    public static void setCountC(Player.Listener worker, int count) {}

    /**
     * Any pair is accepted, including min greater than max, because neither bound is checked or
     * used.
     */
    public static void setRangeEvent(Player.Listener worker, int min, int max) {}

    public static void setFlagD(Player.Listener worker, boolean flag) {}

    /**
     * The timeline and position are ignored, so a negative position causes no error.
     */
    public static void setTimeline(Player.Listener worker, Timeline2 event, int pos) {}

    public static void setRenderInfo(Player.Listener worker, RenderInfo event) {}

    public static void setTrackMetadata(Player.Listener worker, TrackMetadata info) {}
}
