/*
 * Collects the bytes of one NAL unit of a chosen type behind a start code prefix. onPacketStart
 * opens filling only when the type matches, and append copies bytes while filling. discardTail
 * closes the unit, trims its tail and marks it completed, while reset drops it. Callers read
 * nalData up to nalLength once isCompleted returns true.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

final class NalUnitBuffer {
    private final int nalUnitType;
    public byte[] nalData;
    public int nalLength;
    private boolean isFilling;
    private boolean isCompleted;

    public NalUnitBuffer(int nalUnitType, int initialCapacity) {
        this.nalUnitType = nalUnitType;
        // Starts with the 3-byte start code prefix 0x000001.
        nalData = new byte[131];
        nalData[2] = 1;
    }

    public final void onPacketStart(int type) {
        // Starting a new unit while one is still filling fails this check, so discardTail or reset
        // must come first.
        Assertions.checkState(!isFilling);
        boolean matches = type == nalUnitType;
        isFilling = matches;
        if (matches) {
            // A length of 3 keeps only the start code prefix and drops any earlier payload.
            nalLength = 3;
            isCompleted = false;
        }
    }

    public final void append(byte[] data, int offset, int limit) {
        if (isFilling) {
            int readLength = limit - offset;
            byte[] target = nalData;
            int length = target.length;
            int currentLength = nalLength;
            if (length < currentLength + readLength) {
                // The array grows to twice the needed size: with 131 bytes, nalLength 100 and 50
                // new bytes, it becomes 300 bytes.
                nalData = Arrays.copyOf(target, (currentLength + readLength) * 2);
            }
            System.arraycopy(data, offset, nalData, nalLength, readLength);
            nalLength += readLength;
        }
    }

    public final void reset() {
        isFilling = false;
        isCompleted = false;
    }

    public final boolean isCompleted() {
        return isCompleted;
    }

    public final boolean discardTail(int bytesToDiscard) {
        // Returns false and changes nothing when no matching unit is being filled.
        if (!isFilling) {
            return false;
        }
        // The caller keeps bytesToDiscard within the bytes already appended.
        nalLength -= bytesToDiscard;
        isFilling = false;
        isCompleted = true;
        return true;
    }
}
