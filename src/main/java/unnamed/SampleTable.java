/*
 * Holds a list of sample entries and derives photo and video byte ranges from them by walking the
 * entries backwards from a given end offset. findSeekPoints returns MotionPhotoMetadata2 only when
 * there are at least two entries and a non-empty video span is found.
 */
package unnamed;

import java.util.List;

final class SampleTable
{
    public final List<SampleEntry> entries;
    public final long durationUs;

    public SampleTable(final long durationUs, final List<SampleEntry> entries) {
        this.durationUs = durationUs;
        this.entries = entries;
    }

    /**
     * Each entry after the first takes its duration as the span just before the running offset.
     * The first entry spans from 0 to the offset minus its size. Example: offset 1000, entries
     * [photo size 100, video duration 300]: the video is 700..1000, the photo is 0..600, giving
     * (0, 600, durationUs, 700, 300).
     */
    public MotionPhotoMetadata2 findSeekPoints(long offset) {
        if (this.entries.size() < 2) {
            return null;
        }
        int i = this.entries.size() - 1;
        long photoStart = -1L;
        long photoEnd = -1L;
        long videoStart = -1L;
        long videoLength = -1L;
        boolean foundVideo = false;
        // Walk the entries from the last one back to the first, moving the offset towards the start.
        for (; i >= 0; i--) {
            final SampleEntry sampleEntry = this.entries.get(i);
            // Once a video entry is seen the flag stays set, so a zero-length video span is
            // skipped and the next non-empty span below it is taken. Because the loop runs
            // backwards, the video recorded last is the one nearest the start.
            foundVideo = "video/mp4".equals(sampleEntry.mimeType) | foundVideo;
            long end;
            if (i == 0) {
                end = offset - sampleEntry.size;
                offset = 0L;
            }
            else {
                final long start = offset - sampleEntry.duration;
                end = offset;
                offset = start;
            }
            if (foundVideo && offset != end) {
                videoLength = end - offset;
                videoStart = offset;
                foundVideo = false;
            }
            if (i == 0) {
                photoStart = offset;
                photoEnd = end;
            }
        }
        // With no video entry the video values stay -1 and null is returned.
        if (videoStart != -1L && videoLength != -1L && photoStart != -1L && photoEnd != -1L) {
            return new MotionPhotoMetadata2(photoStart, photoEnd, this.durationUs, videoStart, videoLength);
        }
        return null;
    }

    public static final class SampleEntry
    {
        public final long size;
        public final String mimeType;
        public final long duration;
        public final String codec;

        public SampleEntry(final String mimeType, final String codec, final long duration, final long size) {
            this.mimeType = mimeType;
            this.codec = codec;
            this.duration = duration;
            this.size = size;
        }
    }
}
