/*
 * Groups a Track, a TrackOutput and a SyncSampleIndex as final fields, plus a mutable int position
 * that starts at zero.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp4.Track;

final class Triple {
  public final Track header;
  public final TrackOutput trailer;
  public final SyncSampleIndex body;
  public int position;

  public Triple(Track header, TrackOutput trailer, SyncSampleIndex body) {
    this.header = header;
    this.trailer = trailer;
    this.body = body;
  }
}
