/*
 * Assembles packets from paged input, where each page header carries a segment table of lacing
 * values. readPacket keeps segmentIndex across calls and reads and skips a new page header
 * whenever that index is negative. It then appends each laced run of bytes to the shared buffer
 * until a run ends below 255. Callers read the finished packet through getBuffer before the next
 * readPacket clears it, and reset drops all page and packet state.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

final class PageReader {
    private final PageHeader header = new PageHeader();
    private final PacketBuffer buffer = new PacketBuffer(new byte[65025], 0);
    private int segmentIndex = -1;
    private boolean packetIncomplete;
    private int lacingPosition;

    // Sums lacing values from the given segment until one is below 255 or the page ends.
    private int readLaceSum(int offset) {
        int segmentLength;
        int bytesRead = 0;

        this.lacingPosition = 0;
        do {
            // Example: the table [255, 255, 10] from offset 0 gives 520 with lacingPosition 3,
            // while an offset at segmentCount gives 0 with lacingPosition 0.
            if (this.lacingPosition + offset >= this.header.segmentCount) {
                return bytesRead;
            }
            segmentLength = this.header.segmentTable[offset + this.lacingPosition];
            bytesRead += segmentLength;
            this.lacingPosition++;
        } while (segmentLength == 255);

        return bytesRead;
    }

    public final void reset() {
        this.header.reset();
        this.buffer.reset(0);
        this.segmentIndex = -1;
        this.packetIncomplete = false;
    }

    public final boolean readPacket(StreamReader input) throws EOFException, MalformedDataException {
        int laceSegment;
        // This flag is true only after a packet was finished and returned, so its bytes are
        // dropped before the next packet is gathered.
        if (this.packetIncomplete) {
            this.packetIncomplete = false;
            this.buffer.reset(0);
        }

        while (true) {
            if (this.packetIncomplete) {
                return true;
            }

            if (this.segmentIndex < 0) {
                if (this.header.skipToNextPage(input, -1L) && this.header.populate(input, true)) {
                    int size = this.header.headerSize;
                    laceSegment = 0;

                    // When flag bit 0 is set and nothing is buffered, the page's first laced run
                    // is summed and skipped along with the header, and reading starts after it.
                    if ((this.header.flags & 1) == 1 && this.buffer.limit() == 0) {
                        int sum = readLaceSum(0);
                        size += sum;
                        laceSegment += this.lacingPosition;
                    }

                    if (!StreamHelper.trySkipFully(input, size)) {
                        return false;
                    }

                    this.segmentIndex = laceSegment;
                } else {
                    return false;
                }
            }

            int lacingSum = readLaceSum(this.segmentIndex);
            int segmentIndexEnd = this.segmentIndex + this.lacingPosition;

            if (lacingSum > 0) {
                this.buffer.ensureCapacity(this.buffer.limit() + lacingSum);

                if (!StreamHelper.tryReadFully(input, this.buffer.getData(), this.buffer.limit(), lacingSum)) {
                    return false;
                }

                this.buffer.setLimit(this.buffer.limit() + lacingSum);
                // A run ending in 255 stopped only because the page ran out, so the packet carries
                // on into the next page.
                this.packetIncomplete = this.header.segmentTable[segmentIndexEnd - 1] != 255;
            }

            this.segmentIndex = (segmentIndexEnd == this.header.segmentCount) ? -1 : segmentIndexEnd;
        }
    }

    public final void ensureCapacity() {
        // Example: an array grown to 100000 bytes with limit 500 becomes 65025 bytes, and with
        // limit 70000 it becomes 70000 bytes.
        if (this.buffer.getData().length != 65025) {
            PacketBuffer bufferRef = this.buffer;
            bufferRef.replaceData(Arrays.copyOf(bufferRef.getData(), Math.max(65025, this.buffer.limit())), this.buffer.limit());
        }
    }

    public final PageHeader getHeader() {
        return this.header;
    }

    public final PacketBuffer getBuffer() {
        return this.buffer;
    }
}
