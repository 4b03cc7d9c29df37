/*
 * Empty marker type that binds TypeMarker to Target.
 */
package unnamed;

final class TargetMarker implements TypeMarker<Target> {}
