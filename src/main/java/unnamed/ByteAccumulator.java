/*
 * Collects the bytes of one unit into a growable buffer that follows a three-byte prefix. startBox
 * begins collecting only when its argument equals the value given at construction. append copies
 * ranges only while collecting, and consume ends the unit, takes the last n bytes off the count
 * and marks it finished until reset.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

final class ByteAccumulator
{
    /**
     * Count of valid bytes in buffer, including the prefix.
     */
    public int position;
    public byte[] buffer;
    private boolean collecting;
    private final int capacity;
    private boolean finished;
    
    public ByteAccumulator(final int capacity, final int n) {
        super();
        this.capacity = capacity;
        // the first three bytes form a fixed prefix ending in 1
        (this.buffer = new byte[n + 3])[2] = 1;
    }
    
    public void append(final byte[] s, final int from, final int to) {
        if (!this.collecting) {
            return;
        }
        final int n = to - from;
        final byte[] buffer = this.buffer;
        if (buffer.length < this.position + n) {
            // Grows to twice the needed length, e.g. position 10 plus 6 new bytes gives 32.
            this.buffer = Arrays.copyOf(buffer, (this.position + n) * 2);
        }
        System.arraycopy(s, from, this.buffer, this.position, n);
        this.position += n;
    }
    
    public boolean consume(final int n) {
        if (!this.collecting) {
            return false;
        }
        // The last n appended bytes are taken off the count but stay in the array.
        this.position -= n;
        this.collecting = false;
        this.finished = true;
        return true;
    }
    
    public boolean isFinished() {
        return this.finished;
    }
    
    public void reset() {
        this.collecting = false;
        this.finished = false;
    }
    
    public void startBox(final int n) {
        // Starting a new unit while one is still being collected is a state error.
        Assertions.checkState(!this.collecting);
        final boolean collecting = n == this.capacity;
        this.collecting = collecting;
        if (collecting) {
            // data starts right after the prefix
            this.position = 3;
            this.finished = false;
        }
    }
}
