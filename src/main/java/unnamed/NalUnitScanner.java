package unnamed;

import java.util.Arrays;

/**
 * Collects NAL unit data while scanning start codes, looking for unit boundaries within the
 * data.
 */
/* package */ final class NalUnitScanner {

    /**
     * Appended on each call that does not end a unit, so the buffer keeps the start-code prefixes.
     */
    private static final byte[] NAL_START_CODE = new byte[] {0, 0, 1};

    /**
     * Starts at 128 bytes whatever size is passed in, and grows on demand in appendData.
     */
    public byte[] nalData = new byte[128];
    public int position;

    private boolean seenStart;
    private int state;
    public int nalStartPosition;

    /**
     * @param initialBufferSize Not used; the buffer always starts at 128 bytes.
     */
    public NalUnitScanner(int initialBufferSize) {
    }

    /** Resets the scanner. */
    public final void reset() {
        // The buffer contents and nalStartPosition are left as they are. Only position is rewound.
        seenStart = false;
        position = 0;
        state = 0;
    }

    /**
     * Called for each start code found.
     *
     * @param discardPadding the number of bytes discarded from the end of the unit.
     * @return Whether the scanner was in the correct state for the unit to end.
     */
    public final boolean consumeNalUnitByte(int nalUnitType, int discardPadding) {
        // States step 0 to 4. State 0 waits for 0xB0, 1 needs 0xB5, 2 needs a value of 0x1F or
        // less, and 3 needs a high nibble of 0x2. Any mismatch resets.
        switch (state) {
            case 0:
                if (nalUnitType == 0xB0) {
                    state = 1;
                    seenStart = true;
                }
                break;
            case 1:
                if (nalUnitType != 0xB5) {
                    reset();
                } else {
                    state = 2;
                }
                break;
            case 2:
                if (nalUnitType > 0x1F) {
                    reset();
                } else {
                    state = 3;
                }
                break;
            case 3:
                if ((nalUnitType & 0xF0) != 0x20) {
                    reset();
                } else {
                    // Marks where the data following the accepted header sequence begins.
                    nalStartPosition = position;
                    state = 4;
                }
                break;
            default:
                // In state 4, either 0xB3 or 0xB5 closes the unit.
                if (nalUnitType == 0xB3 || nalUnitType == 0xB5) {
                    // Drops the trailing bytes already appended past the unit end. No start code
                    // is appended on this path.
                    position -= discardPadding;
                    seenStart = false;
                    return true;
                }
                break;
        }

        appendData(NAL_START_CODE, 0, 3);
        return false;
    }

    /**
     * Called when written data is available to be appended to the buffer.
     */
    public final void appendData(byte[] data, int offset, int limit) {
        // Anything before a start has been seen is dropped, including start codes appended after a
        // reset.
        if (!seenStart) {
            return;
        }
        // limit is an end index, not a length. For offset 4 and limit 10, six bytes are copied.
        int newBytes = limit - offset;
        if (nalData.length < this.position + newBytes) {
            // Grows to twice the needed size. For example, position 120 plus 20 new bytes gives
            // 280 bytes.
            nalData = Arrays.copyOf(nalData, (this.position + newBytes) * 2);
        }
        System.arraycopy(data, offset, nalData, position, newBytes);
        position += newBytes;
    }
}
