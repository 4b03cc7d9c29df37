/*
 * Builds a TrackRenderer from the given renderers, clock and allocator, with null as its fourth
 * argument.
 */
package unnamed;

public final class TrackRendererFactory {
   public static Renderer create(SampleRenderer[] renderers, Clock5 clock, Allocator loadControl) {
      return new TrackRenderer(renderers, clock, loadControl, null);
   }
}
