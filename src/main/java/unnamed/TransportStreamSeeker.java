package unnamed;

/**
 * A seeker for TS streams.
 */
final class TransportStreamSeeker extends TransportStreamSeeker2 {

    public TransportStreamSeeker(TimestampAdjuster timestampAdjuster, long durationUs, long inputLength) {
        super(new DefaultTimestampConverter(), new TimestampSearcher(timestampAdjuster, null), durationUs, 0, durationUs + 1, 0, inputLength, 188, 1000);
    }

    /**
     * Reads four bytes at the given position as a big-endian int.
     */
    static int readIntBigEndian(byte[] bytes, int position) {
        // Masking with 0xff stops sign extension; position + 3 must be within the array. Example:
        // {0x01,0x02,0x03,0x04} gives 0x01020304 = 16909060.
        int high = (bytes[position] & 0xff) << 24 | (bytes[position + 1] & 0xff) << 16 | (bytes[position + 2] & 0xff) << 8;
        return bytes[position + 3] & 0xff | high;
    }
}
