/*
 * Final, memberless class; instances hold no state, and only the type distinguishes them.
 */
package unnamed;

public final class EmptyMarkerB {
}
