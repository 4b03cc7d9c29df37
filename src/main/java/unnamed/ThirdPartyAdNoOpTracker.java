/*
 * Empty TrackerCallbacks implementation that declares no members of its own.
 */
package unnamed;

final class ThirdPartyAdNoOpTracker implements TrackerCallbacks {
}
