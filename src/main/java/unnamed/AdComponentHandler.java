/*
 * Marker type tying AdComponent to the ComponentMarker interface, with no members.
 */
package unnamed;

final class AdComponentHandler implements ComponentMarker<AdComponent> {

}
