/*
 * Persistent FIFO queue of byte arrays, stored in one file used as a ring buffer. A 16-byte header
 * holds the file length, element count and first and last element positions as big-endian ints.
 * Each element is a 4-byte length followed by its data, wrapping from the file's end back to
 * offset 16. The constructor creates a 4096-byte file when none exists and loads the header; add,
 * remove and forEach then move through elements with ringRead, ringWrite and wrapPosition, while
 * ensureCapacity doubles the file as needed. The header is written before the in-memory fields
 * change.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.NoSuchElementException;
import java.util.logging.Level;
import java.util.logging.Logger;

class QueueFile implements Closeable {
    /**
     * Four 4-byte ints; ringRead, ringWrite, add and spaceUsed use the literal 16 for the same
     * offset.
     */
    private static final int HEADER_LENGTH = 16;
    private final RandomAccessFile file;
    /**
     * Scratch buffer shared by header reads and writes and by element length prefixes, so its
     * bytes are only meaningful right after the call that filled them.
     */
    private final byte[] header = new byte[16];
    private static final Logger LOGGER = Logger.getLogger(QueueFile.class.getName());

    /**
     * Total file size including the header; the ring region runs from 16 up to fileLength.
     */
    int fileLength;
    private int elementCount;
    /**
     * first is the oldest element, the next one removed, and last the newest; both are
     * Element.EMPTY when the queue is empty.
     */
    private Element first;
    private Element last;

    public QueueFile(File file) {
        if (!file.exists()) {
            // New files are built under a .tmp name and then renamed, so the real path appears
            // only after its header has been written.
            createFile(file);
        }
        this.file = openFile(file);
        readHeader();
    }

    /**
     * With the file opened in "rwd" mode, each header write reaches the storage device
     * synchronously.
     */
    private void writeHeader(int fileLength, int elementCount, int firstPosition,
                             int lastPosition) {
        try {
            writeInts(header, fileLength, elementCount, firstPosition, lastPosition);
            file.seek(0);
            file.write(header);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Big-endian encoding: 4096 (0x1000) becomes the bytes 0, 0, 16, 0.
     */
    private static void writeInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) value;
    }

    /**
     * Values are packed 4 bytes apart from offset 0, so four values fill the 16-byte header.
     */
    private static void writeInts(byte[] buffer, int... values) {
        int offset = 0;
        for (int value : values) {
            writeInt(buffer, offset, value);
            offset += 4;
        }
    }

    private static void createFile(File file) {
        try {
            File tempFile = new File(file.getPath() + ".tmp");
            RandomAccessFile raf = openFile(tempFile);
            try {
                raf.setLength(4096);
                raf.seek(0);

                byte[] headerBuffer = new byte[16];
                // Empty header: length 4096, count 0, and first and last at 0, which readElement
                // maps to Element.EMPTY.
                writeInts(headerBuffer, new int[]{4096, 0, 0, 0});
                raf.write(headerBuffer);
            } finally {
                raf.close();
            }

            if (!tempFile.renameTo(file)) {
                throw new IOException("Rename failed!");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static RandomAccessFile openFile(File file) {
        try {
            return new RandomAccessFile(file, "rwd");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A recorded length larger than the real file throws IOException; a longer file is accepted,
     * and only the recorded length is used.
     */
    private void readHeader() {
        try {
            file.seek(0);
            file.readFully(header);
            fileLength = readInt(header, 0);
            if (fileLength > file.length()) {
                throw new IOException("File is truncated. Expected length: " + fileLength
                        + ", Actual length: " + file.length());
            }

            elementCount = readInt(header, 4);
            int firstOffset = readInt(header, 8);
            int lastOffset = readInt(header, 12);
            // readElement overwrites the shared header buffer, so both offsets are copied into
            // locals first.
            first = readElement(firstOffset);
            last = readElement(lastOffset);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Masking with 255 undoes each byte's sign extension; the bytes 0, 0, 16, 0 give 4096.
     */
    private static int readInt(byte[] buffer, int offset) {
        return ((buffer[offset] & 255) << 24) + ((buffer[offset + 1] & 255) << 16)
                + ((buffer[offset + 2] & 255) << 8) + (buffer[offset + 3] & 255);
    }

    /**
     * Position 0 means no element; otherwise the element's 4-byte length prefix is read at that
     * position, wrapping if needed.
     */
    private Element readElement(int position) {
        try {
            if (position == 0) return Element.EMPTY;
            ringRead(position, header, 0, 4);
            return new Element(position, readInt(header, 0));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Splits a read that crosses fileLength and continues it from offset 16. Example: with
     * fileLength 4096, position 4094 and count 4, it reads 2 bytes at 4094 and 2 at 16.
     */
    private void ringRead(int position, byte[] buffer, int offset, int count) {
        try {
            position = wrapPosition(position);
            if (position + count <= fileLength) {
                file.seek(position);
                file.readFully(buffer, offset, count);
            } else {
                int beforeEof = fileLength - position;
                file.seek(position);
                file.readFully(buffer, offset, beforeEof);
                file.seek(16);
                file.readFully(buffer, offset + beforeEof, count - beforeEof);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Mirror of ringRead for writes, with the same split at fileLength.
     */
    private void ringWrite(int position, byte[] buffer, int offset, int count) {
        try {
            position = wrapPosition(position);
            if (position + count <= fileLength) {
                file.seek(position);
                file.write(buffer, offset, count);
            } else {
                int beforeEof = fileLength - position;
                file.seek(position);
                file.write(buffer, offset, beforeEof);
                file.seek(16);
                file.write(buffer, offset + beforeEof, count - beforeEof);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Handles a single wrap only. Example: with fileLength 4096, position 4100 maps to 16 + 4100 -
     * 4096 = 20.
     */
    private int wrapPosition(int position) {
        return position < fileLength ? position
                : HEADER_LENGTH + position - fileLength;
    }

    /**
     * Each doubling adds the old length to the free space. Example: fileLength 4096, 100 bytes
     * free and 5000 data bytes (5004 with prefix): the first round gives 4196 free and length
     * 8192, the second 12388 free and length 16384.
     */
    private void ensureCapacity(int additionalCount) {
        try {
            int elementLength = additionalCount + 4;
            int available = remainingBytes();
            if (available >= elementLength) return;

            int requiredLength = fileLength;
            do {
                available += requiredLength;
                requiredLength <<= 1;
            } while (available < elementLength);
            setFileLength(requiredLength);

            // If the data wraps, meaning the last element ends before the first one starts, the
            // bytes at the start of the ring are copied to the old end of file, which fileLength
            // still holds here, so the ring becomes contiguous.
            int endOfLastElement = wrapPosition(last.position + 4 + last.length);
            if (endOfLastElement < first.position) {
                FileChannel channel = file.getChannel();
                channel.position(fileLength);
                int count = endOfLastElement - 4;
                if (channel.transferTo(16, count, channel) != count) {
                    throw new AssertionError("Copied insufficient number of bytes!");
                }
            }

            // A last element in the wrapped part moves by old fileLength minus 16. Example: old
            // length 4096 and last at 100 give 4180.
            if (last.position < first.position) {
                int newLastPosition = fileLength + last.position - 16;
                writeHeader(requiredLength, elementCount, first.position, newLastPosition);
                last = new Element(newLastPosition, last.length);
            } else {
                writeHeader(requiredLength, elementCount, first.position, last.position);
            }

            // Updated only now, because the steps above need the old length.
            fileLength = requiredLength;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void setFileLength(int length) {
        try {
            file.setLength(length);
            // force(true) pushes both the content and the metadata, including the new length, to
            // the device.
            file.getChannel().force(true);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void add(byte[] data) {
        add(data, 0, data.length);
    }

    public synchronized void add(byte[] data, int offset, int count) {
        checkNotNull(data, "buffer");
        // Any negative offset or count sets the sign bit of their OR, so one test catches both.
        if ((offset | count) < 0 || count > data.length - offset) {
            throw new IndexOutOfBoundsException();
        }

        // Must run before the position is computed, because growing can move last.
        ensureCapacity(count);
        boolean empty = isEmpty();
        // Example: last at 16 with length 10 puts the new element at 16 + 4 + 10 = 30.
        int position = empty ? 16
                : wrapPosition(last.position + 4 + last.length);
        Element newLast = new Element(position, count);
        // The length prefix, then the data, then the header are written, so if add stops before
        // the header write, the header still describes only the old elements.
        writeInt(header, 0, count);
        ringWrite(newLast.position, header, 0, 4);
        ringWrite(newLast.position + 4, data, offset, count);

        int firstPosition = empty ? newLast.position : first.position;
        writeHeader(fileLength, elementCount + 1, firstPosition, newLast.position);
        last = newLast;
        elementCount++;
        // For the first element, first and last are the same element.
        if (empty) first = newLast;
    }

    public synchronized boolean isEmpty() {
        return elementCount == 0;
    }

    /**
     * Advances first past its prefix and data and reads the next length; the old bytes stay in the
     * file. Removing the only element goes through clear instead.
     */
    public synchronized void remove() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        if (elementCount == 1) {
            clear();
        } else {
            int newPosition = wrapPosition(first.position + 4 + first.length);
            ringRead(newPosition, header, 0, 4);
            int length = readInt(header, 0);
            writeHeader(fileLength, elementCount - 1, newPosition, last.position);
            elementCount--;
            first = new Element(newPosition, length);
        }
    }

    public synchronized void clear() {
        // The header is reset before the file shrinks, so it never records a length larger than
        // the file.
        writeHeader(4096, 0, 0, 0);
        elementCount = 0;
        first = Element.EMPTY;
        last = Element.EMPTY;
        if (fileLength > 4096) setFileLength(4096);
        fileLength = 4096;
    }

    /**
     * The next position is computed from the current element, not from the stream, so a reader
     * need not consume every byte.
     */
    public synchronized void forEach(ElementReader reader) {
        int position = first.position;
        for (int i = 0; i < elementCount; i++) {
            Element current = readElement(position);
            reader.read(new ElementInputStream(current), current.length);
            position = wrapPosition(current.position + 4 + current.length);
        }
    }

    /**
     * Bytes taken by the header plus all elements. Contiguous case example: first 16, last 30 with
     * length 10 gives 30 - 16 + 4 + 10 + 16 = 44. In the wrapped case, the end of last counts from
     * 0 and so already includes the header, and the tail from first to fileLength is added.
     */
    public int spaceUsed() {
        if (elementCount == 0) return 16;
        int lastEnd = last.position;
        int firstPos = first.position;
        if (lastEnd >= firstPos) {
            return lastEnd - firstPos + 4 + last.length + 16;
        } else {
            return lastEnd + 4 + last.length + fileLength - firstPos;
        }
    }

    private int remainingBytes() {
        return fileLength - spaceUsed();
    }

    @Override
    public synchronized void close() {
        try {
            file.close();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName()).append('[');
        builder.append("fileLength=").append(fileLength);
        builder.append(", size=").append(elementCount);
        builder.append(", first=").append(first);
        builder.append(", last=").append(last);
        builder.append(", element lengths=[");
        try {
            // forEach rethrows I/O errors unchecked; this never runs but lets the catch below compile
            if (false) {
                throw new IOException();
            }
            // Only each element's length is appended; the element streams are left unread.
            forEach(new ElementReader() {
                boolean first = true;

                @Override
                public void read(InputStream in, int length) {
                    if (first) {
                        first = false;
                    } else {
                        builder.append(", ");
                    }
                    builder.append(length);
                }
            });
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, "read error", e);
        }
        builder.append("]]");
        return builder.toString();
    }

    /**
     * The unchecked cast lets a checked exception escape methods that declare none, and the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler knows the
     * branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public interface ElementReader {
        void read(InputStream in, int length);
    }

    /**
     * position is the file offset of the 4-byte length prefix, not of the data; EMPTY's position 0
     * cannot match a real element because ring positions start at 16.
     */
    static class Element {
        static final Element EMPTY = new Element(0, 0);

        final int position;

        final int length;

        Element(int position, int length) {
            this.position = position;
            this.length = length;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "[position = " + position
                    + ", length = " + length + "]";
        }
    }

    /**
     * Reads one element's bytes in place, starting past its length prefix and wrapping around the
     * ring, and returns -1 once length bytes have been read.
     */
    private final class ElementInputStream extends InputStream {
        private int position;
        private int remaining;

        private ElementInputStream(Element element) {
            this.position = wrapPosition(element.position + 4);
            this.remaining = element.length;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) {
            checkNotNull(buffer, "buffer");
            if ((offset | count) < 0 || count > buffer.length - offset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            if (remaining > 0) {
                // A read is clamped so it never goes past the element into the next one.
                if (count > remaining) count = remaining;
                ringRead(position, buffer, offset, count);
                position = wrapPosition(position + count);
                remaining -= count;
                return count;
            } else {
                return -1;
            }
        }

        @Override
        public int read() {
            try {
                if (remaining == 0) return -1;
                // Seeks directly without ringRead; wrapPosition after each byte moves the position
                // back to 16 when it reaches fileLength.
                file.seek(position);
                int result = file.read();
                position = wrapPosition(position + 1);
                remaining--;
                return result;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }
}
