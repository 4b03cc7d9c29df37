package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for handling Opus audio streams.
 */
public class OpusUtil {

    /** Sample rate in which the pre-skip and pre-roll sample counts are expressed. */
    private static final int SAMPLE_RATE = 48_000;

    /** Seek pre-roll, in samples. */
    private static final int DEFAULT_SEEK_PRE_ROLL_SAMPLES = 3840;

    /**
     * @return the header, the pre-skip in nanoseconds and the seek pre-roll in nanoseconds, as
     *     initialization data to configure opus decoders.
     */
    public static List<byte[]> buildInitializationData(byte[] header) {
        // The header must hold at least 12 bytes, or the pre-skip read throws
        // ArrayIndexOutOfBoundsException.
        int preSkipSamples = readPreSkipSamples(header);
        long preSkipNs = samplesToNanoseconds(preSkipSamples);
        long seekPreRollNs = samplesToNanoseconds(DEFAULT_SEEK_PRE_ROLL_SAMPLES);
        // Decoders expect this order: header, pre-skip, then seek pre-roll. The header array is
        // added as is, not copied.
        List<byte[]> initializationData = new ArrayList<>(3);
        initializationData.add(header);
        initializationData.add(toLittleEndianBytes(preSkipNs));
        initializationData.add(toLittleEndianBytes(seekPreRollNs));
        return initializationData;
    }

    /**
     * Converts value to 64-bit (8 bytes) for use as initialization data.
     */
    private static byte[] toLittleEndianBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES).order(ByteOrder.nativeOrder());
        buffer.putLong(value);
        return buffer.array();
    }

    /** Returns the channel count stored in the {@code identificationHeader}. */
    public static int getChannelCount(byte[] identificationHeader) {
        // Byte 9 is read unsigned, giving 0 to 255.
        return identificationHeader[9] & 0xFF;
    }

    private static int readPreSkipSamples(byte[] header) {
        // The pre-skip is bytes 10 and 11, low byte first. For example, 0x38 then 0x01 gives
        // 0x0138 = 312 samples.
        return ((header[11] & 0xFF) << 8) | (header[10] & 0xFF);
    }

    private static long samplesToNanoseconds(long samples) {
        // Multiplying before dividing keeps precision. For example, 3840 samples gives 80,000,000
        // ns. Even 65535 samples stays far within long range.
        return (samples * 1_000_000_000L) / SAMPLE_RATE;
    }
}
