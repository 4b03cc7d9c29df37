/*
 * Declares what a renderer for one media track exposes: its track type, capabilities, stream,
 * clock and ready or ended state, along with calls to enable it with formats, a stream and
 * positions, start it, render at a position, seek, replace its stream, and stop, disable or reset
 * it.
 */
package unnamed;

/** Renders a single media track. */
public interface SampleRenderer extends ResultCallback8 {

  TimestampSource getTrackGroups();

  /** Returns the stream the renderer consumes. */
  SampleStream3 getStream();

  int getTrackType();

  int getCapabilities();

  boolean isReady();

  boolean isEnded();

  ItemCountSource getMediaClock();

  void setPriority(int priority);

  /**
   * enable, seekToUs and render are the methods here declared to throw CallbackException.
   */
  void enable(
      RendererConfiguration configuration,
      SampleFormat[] formats,
      SampleStream3 stream,
      long positionUs,
      boolean mayRenderStartOfStream,
      long offsetUs)
      throws CallbackException;

  void start();

  void replaceStream(SampleFormat[] formats, SampleStream3 stream, long offsetUs);

  boolean isCurrentStreamFinal();

  void maybeThrowStreamError();

  boolean hasReadStreamToEnd();

  void disable();

  void seekToUs(long positionUs) throws CallbackException;

  void render(long positionUs, long elapsedRealtimeUs) throws CallbackException;

  void stop();

  void reset();
}
