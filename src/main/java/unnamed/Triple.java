package unnamed;

final class Triple {
  public final TrackHolder header;
  public final TrackOutput2 trailer;
  public final SyncSampleIndex body;
  /**
   * Mutable cursor; the other three fields are fixed at construction.
   */
  public int position;

  public Triple(TrackHolder header, TrackOutput2 trailer, SyncSampleIndex body) {
    this.header = header;
    this.trailer = trailer;
    this.body = body;
  }
}
