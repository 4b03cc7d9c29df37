/*
 * Enumerates four overlay reasons, ending with the catch-all OTHER.
 */
package unnamed;

public enum AdOverlayReason {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER;
}
