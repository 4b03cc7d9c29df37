/*
 * Holds primary and secondary render signals; tag is fixed at "ttc" by its initializer.
 */
package unnamed;

final class TtcConfig {
    final String tag = "ttc";
    final RenderSignal primary;
    final RenderSignal secondary;

    TtcConfig(String tag, RenderSignal primary, RenderSignal secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
