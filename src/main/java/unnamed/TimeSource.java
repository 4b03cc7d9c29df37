/*
 * A seek map that also reports a time. The unknown variant gives -1 as its time and maps every
 * time to 0.
 */
package unnamed;

/* package */ interface TimeSource extends SeekMap2 {
  long getTimeUs();
  long adjustTimeUs(long timeUs);

  class UnknownTimeSource extends SeekMap2.ConstantSeekMap implements TimeSource {

    public UnknownTimeSource() {
      super(-9223372036854775807L);
    }

    @Override
    public long getTimeUs() {
      return -1L;
    }

    @Override
    public long adjustTimeUs(long timeUs) {
      return 0;
    }
  }

}
