/*
 * Reads a WAV header by checking the RIFF and WAVE identifiers, skipping chunks up to the format
 * chunk, and reading its 16 fixed bytes as little-endian fields and any remaining bytes as extra
 * data. Returns null when either identifier does not match.
 */
package unnamed;

final class WavParser {
    public static WavHeader parseWav(StreamReader input) {
        ParsableByteArray scratch = new ParsableByteArray(16);
        // BoxHeader.read leaves the chunk identifier in size and the chunk length in position, and
        // the checks below rely on both.
        BoxHeader read = BoxHeader.read(input, scratch);
        WavHeader result;
        // "RIFF"
        if (read.size != 1380533830) {
            result = null;
            return result;
        }
        byte[] data = scratch.getData();
        // The input must be a DefaultStreamReader, or this cast throws ClassCastException.
        DefaultStreamReader reader = (DefaultStreamReader) input;
        reader.readBytes(data, 0, 4, false);
        scratch.setPosition(0);
        int riffFormat = scratch.readInt();
        // "WAVE"
        if (riffFormat != 1463899717) {
            new StringBuilder(36).append("Unsupported RIFF format: ").append(riffFormat);
            result = null;
            return result;
        }
        // Skip chunks until the "fmt " chunk
        do {
            read = BoxHeader.read(input, scratch);
            if (read.size == 1718449184) {
                break;
            }
            Checks.checkState(read.position >= 0 && read.position <= Integer.MAX_VALUE);
            reader.skipBytes((int) read.position, false);
        } while (true);
        // The format chunk must hold at least the 16 fixed bytes and must fit in an int for the
        // extra-data length computed below.
        Checks.checkState(read.position >= 16 && read.position <= Integer.MAX_VALUE);
        reader.readBytes(scratch.getData(), 0, 16, false);
        scratch.setPosition(0);
        int formatType = scratch.readLittleEndianShort();
        int channelCount = scratch.readLittleEndianShort();
        int sampleRate = scratch.readLittleEndianInt();
        int averageBytesPerSecond = scratch.readLittleEndianInt();
        int blockSize = scratch.readLittleEndianShort();
        int bitsPerSample = scratch.readLittleEndianShort();
        // Example: a format chunk of length 18 leaves 2 extra bytes, while a length of 16 yields
        // the shared empty array.
        int extraSize = ((int) read.position) - 16;
        byte[] extraData;
        if (extraSize > 0) {
            extraData = new byte[extraSize];
            reader.readBytes(extraData, 0, extraSize, false);
        } else {
            extraData = MathUtils.EMPTY_BYTE_ARRAY;
        }
        return new WavHeader(formatType, channelCount, sampleRate, averageBytesPerSecond, blockSize, bitsPerSample, extraData);
    }
}
