/*
 * Pools fixed-size byte chunks for ExoPlayer's Allocator interface. Free chunks sit on a stack in
 * freeChunks[0..availableCount): allocate pops one or creates a new one, release pushes chunks
 * back, and trim drops free chunks beyond what the byte target needs. An optional preallocated
 * backing buffer holds the initial chunks, and trim keeps those ahead of separately created ones.
 * Every method that changes state is synchronized, and both release methods call notifyAll.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class ByteArrayPool implements Allocator {

    public ByteArrayPool(boolean trimAllowed, int size) {
        this(trimAllowed, size, 0);
    }

    /**
     * Chunks handed out and not yet released.
     */
    private int allocatedCount;
    private final boolean allowTrim;
    /**
     * Byte target set by setTargetSize; trim keeps only enough free chunks to cover it.
     */
    private int allocationTarget;
    private final int chunkSize;
    /**
     * Holds initialCount chunks back to back, or is null when none were preallocated.
     */
    private final byte[] backingBuffer;

    /**
     * Number of valid entries at the start of freeChunks.
     */
    private int availableCount;
    /**
     * Sized initialCount + 100 and doubled in allocate once the handed-out count exceeds its
     * length, so every chunk in circulation has a slot when released.
     */
    private Allocation[] freeChunks;

    @Override
    public synchronized void release(Allocator.AllocationNode node) {
        // Walks the linked nodes, pushing each allocation and decrementing the handed-out count
        // once per node.
        while (node != null) {
            final Allocation[] chunks = freeChunks;
            final int index = availableCount;
            availableCount = index + 1;
            chunks[index] = node.getAllocation();
            allocatedCount -= 1;
            final var nextNode = node.next();
            node = nextNode;
        }
        notifyAll();
    }

    @Override
    public synchronized void release(Allocation chunk) {
        final Allocation[] chunks = freeChunks;
        final int index = availableCount;
        availableCount = index + 1;
        chunks[index] = chunk;
        allocatedCount -= 1;
        notifyAll();
    }

    public ByteArrayPool(boolean trimAllowed, int size, int initialCount) {
        boolean validSize = size > 0;
        Assertions.checkArgument(validSize);
        Assertions.checkArgument(initialCount >= 0);
        allowTrim = trimAllowed;
        chunkSize = size;
        availableCount = initialCount;
        // The 100 spare slots give room for chunks created later before any growth is needed.
        freeChunks = new Allocation[initialCount + 100];
        if (initialCount > 0) {
            backingBuffer = new byte[initialCount * size];
            for (int i = 0; i < initialCount; ++i) {
                // With initialCount 3 and size 1024, the chunks sit at offsets 0, 1024 and 2048 of
                // a 3072-byte buffer.
                freeChunks[i] = new Allocation(backingBuffer, i * size);
            }
        } else {
            backingBuffer = null;
        }
    }

    @Override
    public synchronized Allocation allocate() {
        // Counted before the branch so the growth check below sees the new total.
        allocatedCount += 1;
        final Allocation chunk;
        final int newCount;
        if (availableCount > 0) {
            final Allocation[] chunks = freeChunks;
            newCount = availableCount - 1;
            availableCount = newCount;
            var reused = Assertions.checkNotNull(chunks[newCount]);
            chunk = reused;
            // Clears the popped slot so the stack no longer references the handed-out chunk.
            freeChunks[availableCount] = null;
        } else {
            var data = new byte[chunkSize];
            var created = new Allocation(data, 0);
            chunk = created;
            int count = allocatedCount;
            final int inUse = count;
            final int capacity = freeChunks.length;
            // With capacity 100, handing out a 101st chunk grows the array to 200.
            if (inUse > capacity) {
                final int grownCapacity = capacity * 2;
                var grown = Arrays.copyOf(freeChunks, grownCapacity);
                freeChunks = grown;
            }
        }
        return chunk;
    }

    @Override
    public synchronized void trim() {
        // With a 5000-byte target and 1024-byte chunks, ceilDivide gives 5; with 3 in use, up to 2
        // free chunks are kept.
        int targetCount = Util.ceilDivide(allocationTarget, chunkSize);
        int inUse = allocatedCount;
        int excess = targetCount - inUse;
        int targetAvailable = Math.max(0, excess);
        int available = availableCount;
        // Nothing is dropped when the free count is already at or below the target.
        if (targetAvailable >= available) {
            return;
        }
        if (backingBuffer != null) {
            // Moves chunks backed by the shared buffer to the front so that they are kept.
            int high = available - 1;
            int low = 0;
            // Two-pointer partition: low skips chunks from the buffer, high skips others, and each
            // mismatched pair is swapped.
            while (low <= high) {
                var lowEntry = freeChunks[low];
                Allocation lowChunk = Assertions.checkNotNull(lowEntry);
                boolean lowInBuffer = lowChunk.data == backingBuffer;
                if (lowInBuffer) {
                    ++low;
                } else {
                    while (true) {
                        if (low <= high) {
                            var highEntry = freeChunks[high];
                            var highChunk = Assertions.checkNotNull(highEntry);
                            boolean highInBuffer = highChunk.data == backingBuffer;
                            if (!highInBuffer) {
                                --high;
                                continue;
                            }
                            freeChunks[low] = highChunk;
                            freeChunks[high] = lowChunk;
                            --high;
                            ++low;
                        }
                        break;
                    }
                }
            }
            // low now counts buffer-backed free chunks at the front; none of them is dropped, so
            // at least low entries stay.
            int newCount = Math.max(targetAvailable, low);
            int current = availableCount;
            if (newCount >= current) {
                return;
            }
            targetAvailable = newCount;
        }
        int end = availableCount;
        // Nulls the dropped slots so those chunks are no longer referenced by the pool.
        Arrays.fill(freeChunks, targetAvailable, end, null);
        availableCount = targetAvailable;
    }

    public synchronized int getTotalBytesAllocated() {
        // Counts only handed-out chunks, not free ones.
        return allocatedCount * chunkSize;
    }

    @Override
    public int getIndividualAllocationLength() {
        return chunkSize;
    }

    public synchronized void trimIfAllowed() {
        boolean allowed;
        allowed = allowTrim;
        if (!allowed) {
            return;
        }
        // Trims only when the target was above 0, since setTargetSize trims only on a decrease.
        setTargetSize(0);
    }

    public synchronized void setTargetSize(int size) {
        final int previous = allocationTarget;
        final int flagSet = 1;
        // Only a smaller target trims at once; raising or keeping it waits for the next trim call.
        final int shrinks = size < previous ? flagSet : 0;
        allocationTarget = size;
        final boolean shouldTrim = shrinks != 0;
        if (shouldTrim) {
            trim();
        }
    }
}
