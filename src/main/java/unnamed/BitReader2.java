package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/**
 * A bit reader.
 */
public final class BitReader2 {

    private byte[] buffer;
    private int bytePos;
    private int end;
    private int bitPos;

    public BitReader2(byte[] buffer, int from, int to) {
        reset(buffer, from, to);
    }

    /**
     * True for a 0x03 byte right after two 0x00 bytes; such bytes are not payload and are skipped.
     */
    private final boolean isEmulationPrevention(int currentPos) {
        return currentPos >= 2 && currentPos < end
                && buffer[currentPos] == 3
                && buffer[currentPos - 2] == 0
                && buffer[currentPos - 1] == 0;
    }

    /**
     * Counts zero bits up to the first 1, then reads that many suffix bits: prefix 001 with suffix
     * 01 gives 3 + 1 = 4.
     */
    private final int readExpGolombCode() {
        int leadingZeros = 0;
        while (!readBit()) {
            ++leadingZeros;
        }
        int value = (1 << leadingZeros) - 1;
        return value + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    private final void checkInvariant() {
        // The position may equal end only on a byte boundary, after the last bit is consumed.
        Assertions.checkState(bytePos >= 0 && (bytePos < end || (bytePos == end && bitPos == 0)));
    }

    public final void reset(byte[] buffer, int bytePosition, int end) {
        this.buffer = buffer;
        this.bytePos = bytePosition;
        this.end = end;
        bitPos = 0;
        checkInvariant();
    }

    public final void advanceBit() {
        if (++bitPos == 8) {
            bitPos = 0;
            ++bytePos;
            if (isEmulationPrevention(bytePos)) {
                ++bytePos;
            }
        }
        checkInvariant();
    }

    public final void skipBits(int bitCount) {
        int oldBytePos = bytePos;
        bytePos += bitCount / 8;
        // Skipping 13 bits from bitPos 6: one byte plus 5 bits gives bitPos 11, normalized to two
        // bytes and bitPos 3.
        bitPos += bitCount - (bitCount / 8) * 8;
        if (bitPos > 7) {
            ++bytePos;
            bitPos -= 8;
        }
        // Each byte crossed is checked for emulation prevention; a skipped byte moves the position
        // one further.
        for (int i = oldBytePos + 1; i <= bytePos; i++) {
            if (isEmulationPrevention(i)) {
                // Skip this byte.
                ++bytePos;
                i += 2;
            }
        }
        checkInvariant();
    }

    /**
     * Reads 1 bit unsigned value and advances peek position.
     */
    public final boolean readBit() {
        // Bits are read most significant first; bitPos 0 selects mask 0x80.
        boolean returnValue = (buffer[bytePos] & (0x80 >> bitPos)) != 0;
        advanceBit();
        return returnValue;
    }

    public final int readUnsignedExpGolomb() {
        return readExpGolombCode();
    }

    /**
     * Reads up to 32 bits from peek position.
     * NOTE: number of bits must be less equal than 32 because this method returns value as int
     *
     * @param bitCount The number (up to 32) of bits to read.
     * @return An Integer specifying the bit value of n bits from the current peek position.
     */
    public final int readBits(int bitCount) {
        int returnValue = 0;
        bitPos += bitCount;
        // Consumes whole bytes while more than 8 bits remain, shifting each above the bits still
        // to come.
        while (bitPos > 8) {
            bitPos -= 8;
            returnValue |= (buffer[bytePos] & 0xFF) << bitPos;
            ++bytePos;
            if (isEmulationPrevention(bytePos)) {
                ++bytePos;
            }
        }
        returnValue |= (buffer[bytePos] & 0xFF) >> (8 - bitPos);
        // Keeps only the low bitCount bits; for 32 the shift is zero and every bit is kept.
        returnValue &= 0xffffffff >>> (32 - bitCount); // Wrap length of bitCount
        if (bitPos == 8) {
            bitPos = 0;
            ++bytePos;
            if (isEmulationPrevention(bytePos)) {
                ++bytePos;
            }
        }
        checkInvariant();
        return returnValue;
    }

    /**
     * Reads Exp-Golomb code as a signed value from peek position.
     */
    public final int readSignedExpGolomb() {
        int code = readExpGolombCode();
        int i = 1;
        // Maps codes 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        if (code % 2 == 0) {
            i = -1;
        }
        return i * ((code + 1) / 2);
    }
}
