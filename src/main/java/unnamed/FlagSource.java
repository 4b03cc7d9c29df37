/*
 * Two boolean queries, one asking whether a feature is enabled and one asking whether it is ready.
 */
package unnamed;

public interface FlagSource {
    boolean isEnabled();
    boolean isReady();
}
