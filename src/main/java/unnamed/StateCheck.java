/*
 * Contract exposing two boolean queries, isEnabled and isReady, for implementers.
 */
package unnamed;

public interface StateCheck {
    boolean isEnabled();
    boolean isReady();
}
