package unnamed;

import com.google.android.exoplayer2.util.ParsableBitArray;

import com.google.android.exoplayer2.util.Assertions;

import android.util.Pair;

/**
 * Utility methods for handling AAC audio streams.
 */

public final class AacUtil {
    /**
     * Sample rates indexed by the sampling frequency index.
     */
    private static final int[] SAMPLE_RATES = new int[]{96000, 88200, 64000, 48000, 44100, 32000,
            24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /**
     * Written before each copied ADTS payload.
     */
    private static final byte[] START_CODE = new byte[]{0, 0, 0, 1};

    /* Maps the channel configuration to the channel count; -1 marks unsupported values. */
    private static final int[] SAMPLING_FREQUENCY_INDEX = new int[]{
            0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1
    };

    /**
     * Parses an Audio Specific Config into its sample rate and channel count.
     */
    public static Pair<Integer, Integer> parseAudioSpecificConfig(byte[] audioSpecificConfig) {
        ParsableBitArray reader = new ParsableBitArray(audioSpecificConfig, audioSpecificConfig.length);
        int sampleRate;
        int channelCount;

        int audioObjectType = AacUtil.readObjectType(reader);
        sampleRate = AacUtil.readSampleRate(reader);
        int channelConfig = reader.readBits(4);

        // Types 5 and 29 are followed by an extension sample rate and a second object type. Only
        // inner type 22 rereads the channel config.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = AacUtil.readSampleRate(reader);
            audioObjectType = AacUtil.readObjectType(reader);
            if (audioObjectType == 22) {
                channelConfig = reader.readBits(4);
            }
        }

        channelCount = SAMPLING_FREQUENCY_INDEX[channelConfig];
        // Configs that map to -1 (8 to 10, 13 and 15) are rejected here.
        Assertions.checkArgument(channelCount != -1);

        return Pair.create(sampleRate, channelCount);
    }


    /**
     * Returns {@code size} bytes of {@code adtsBuffer} starting at {@code offset}, prefixed with a start code.
     *
     * @param adtsBuffer The source buffer.
     * @param offset     The offset in {@code adtsBuffer}.
     * @param size       The number of bytes to copy from {@code adtsBuffer}.
     * @return The start code followed by the copied bytes.
     */
    public static byte[] prependStartCode(byte[] adtsBuffer, int offset, int size) {
        // The output is four bytes longer. For example, size 10 gives 14 bytes. The copy throws if
        // offset plus size overruns the buffer.
        byte[] rawData = new byte[size + 4];
        System.arraycopy(START_CODE, 0, rawData, 0, 4);
        System.arraycopy(adtsBuffer, offset, rawData, 4, size);
        return rawData;
    }

    private static int readObjectType(ParsableBitArray reader) {
        int audioObjectType = reader.readBits(5);
        // 31 is an escape. For example, 31 followed by 6 bits of 3 gives type 35.
        if (audioObjectType == 31) {
            audioObjectType = 32 + reader.readBits(6);
        }
        return audioObjectType;
    }

    private static int readSampleRate(ParsableBitArray reader) {
        int sampleRateIndex = reader.readBits(4);
        int sampleRate;
        // Index 15 carries an explicit 24-bit rate. Indices 13 and 14 are rejected, and index 4
        // gives 44100.
        if (sampleRateIndex == 15) {
            sampleRate = reader.readBits(24);
        } else {
            Assertions.checkArgument(sampleRateIndex < 13);
            sampleRate = SAMPLE_RATES[sampleRateIndex];
        }
        return sampleRate;
    }
}
