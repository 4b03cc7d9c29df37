package unnamed;

/**
 * Holds two render signals under a fixed tag.
 */
final class TtcPair
{
    final RenderSignal primary;
    final RenderSignal secondary;
    final String tag;

    TtcPair(
            String tag,
            RenderSignal primary,
            RenderSignal secondary) {
        // The tag is always "ttc", whatever is passed in.
        this.tag = "ttc";
        this.primary = primary;
        this.secondary = secondary;
    }
}
