/*
 * Contract for a media sample source covering readiness, error reporting, skipping, and reading
 * into buffers.
 */
package unnamed;

public interface SampleStream {
  boolean isReady();
  void maybeThrowError() throws SampleStreamException ;
  int skipData(long positionUs);
  int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);
}
