/*
 * Reads the header of a DTS frame into a media Format. A frame whose first byte is 127 is read as
 * is. Otherwise a copy has its byte pairs swapped when it starts with -2 or -1, and is repacked
 * when it then starts with 31. Fixed-width header fields are then looked up in the channel, sample
 * rate and bitrate tables and put into an "audio/vnd.dts" Format.
 */
package unnamed;

import java.util.Arrays;

public final class DtsFormatParser {

    public static final int NO_FLAGS = 0;

    private static final int[] CHANNEL_COUNTS = new int[] {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    private static final int[] SAMPLE_RATES = new int[] {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000,
            48000, -1, -1};
    private static final int[] BIT_RATES = new int[] {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536,
            1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};

    public static Format parseFormat(
            byte[] frame, String trackId, String language, DrmInitData drmInitData) {
        ParsableBitArray frameBits;
        if (frame[0] == 127) {
            frameBits = new ParsableBitArray(frame, frame.length);
        } else {
            // Working on a copy keeps the caller's frame unchanged by the swapping and repacking.
            byte[] rawBits = Arrays.copyOf(frame, frame.length);
            if (rawBits[0] == -2 || rawBits[0] == -1) {
                // Bytes are swapped in pairs; with an odd length the last byte stays in place
                // because the loop stops at length - 1.
                for (int i = 0; i < rawBits.length - 1; i += 2) {
                    byte temp = rawBits[i];
                    rawBits[i] = rawBits[i + 1];
                    rawBits[i + 1] = temp;
                }
            }
            frameBits = new ParsableBitArray(rawBits, rawBits.length);
            // The check runs after swapping, so a swapped frame can also take the repack path.
            if (rawBits[0] == 31) {
                ParsableBitArray bitsLeft = new ParsableBitArray(rawBits, rawBits.length);
                // Each step drops the top 2 bits of a 16-bit word and writes the other 14, so 64
                // read bits become 56 written. A trailing partial word under 16 bits is not
                // copied.
                while (bitsLeft.bitsLeft() >= 16) {
                    bitsLeft.skipBits(2);
                    frameBits.writeBits(bitsLeft.readBits(14), 14);
                }
            }
            frameBits.reset(rawBits, rawBits.length);
        }
        // The first 60 bits are skipped, then a 6-bit channel index, a 4-bit sample rate index and
        // a 5-bit bitrate index are read.
        frameBits.skipBits(60);
        int channelCountIndex = frameBits.readBits(6);
        // A 6-bit index can reach 63, so indexes past the 16-entry table give -1.
        int channelCount = channelCountIndex >= CHANNEL_COUNTS.length ? -1 : CHANNEL_COUNTS[channelCountIndex];
        int sampleRateIndex = frameBits.readBits(4);
        // A 4-bit index always fits the 16-entry table, and its -1 entries are passed on as the
        // rate.
        int sampleRate = SAMPLE_RATES[sampleRateIndex];
        int rateIndex = frameBits.readBits(5);
        // Index 2 gives 128 * 1000 / 2 = 64000; indexes 29 to 31 are past the table and give -1.
        int bitrate = rateIndex >= BIT_RATES.length ? -1 : (BIT_RATES[rateIndex] * 1000) / 2;
        frameBits.skipBits(10);
        // After 10 more skipped bits, any nonzero 2-bit value adds one channel, e.g. index 9 (5
        // channels) becomes 6.
        int channelCount2 = frameBits.readBits(2) > 0 ? 1 : 0;
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.setId(trackId);
        formatBuilder.setSampleMimeType("audio/vnd.dts");
        formatBuilder.setBitrate(bitrate);
        // An unknown channel count stays -1 instead of gaining the extra channel.
        formatBuilder.setChannelCount(channelCount == -1 ? -1 : channelCount + channelCount2);
        formatBuilder.setSampleRate(sampleRate);
        // drmInitData is passed through to the format as given.
        formatBuilder.setDrmInitData(drmInitData);
        formatBuilder.setLanguage(language);
        return formatBuilder.build();
    }
}
