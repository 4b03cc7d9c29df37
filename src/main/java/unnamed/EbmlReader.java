/*
 * Parses a stream of nested elements, one event per readElement call. Each call reads a
 * variable-length id and size through VarintReader2, asks ElementSpec for the id's type, and
 * reports a master start, a master end, or an integer, string, binary or float value to the
 * handler's spec. Open master elements sit on a stack, so each end is reported once the input
 * reaches it. The state field lets a header read that throws resume on the next call.
 */
package unnamed;

import java.io.IOException;
import java.util.Stack;

final class EbmlReader {
    /**
     * Eight bytes fit the widest integer or float value and the four bytes peeked while
     * resynchronizing.
     */
    private final byte[] scratch = new byte[8];
    /**
     * Open master elements, innermost on top, each built from the id and the offset where its
     * content ends.
     */
    private final Stack<IndexedTimestamp> stack = new Stack<>();
    private final VarintReader2 varintReader = new VarintReader2();
    /**
     * Id and size of the current header, kept across calls so they are not read twice.
     */
    private long elementSize;
    private int elementId;
    private ElementHandler output;
    /**
     * 0 means an id comes next, 1 means the size comes next, and 2 means both are stored.
     */
    private int state;

    /**
     * Reads length bytes big-endian as an unsigned value, e.g. bytes 01 02 give (1 << 8) | 2 =
     * 258. Masking with 255 stops sign extension, and length may not exceed 8.
     */
    private final long readUnsignedInt(BufferingInputReader input, int length) throws IOException, InterruptedException {
        input.readFully(this.scratch, 0, length, false);
        long value = 0;
        for (int index = 0; index < length; index++) {
            value = (value << 8) | (this.scratch[index] & 255);
        }
        return value;
    }

    /**
     * Drops any partly read header and all open elements, so no pending end events remain.
     */
    public final void reset() {
        this.state = 0;
        this.stack.clear();
        this.varintReader.reset();
    }

    /**
     * Returns true after reporting one event, and false only when the id read returns -1. Type-0
     * elements are skipped and the loop goes on.
     */
    public final boolean readElement(BufferingInputReader input) throws IOException, InterruptedException {
        Assertions.checkState(this.output != null);
        while (true) {
            // A header is read while nothing is open or the position is below the top entry's
            // timeUs; otherwise the top element is closed.
            if (this.stack.isEmpty() || input.getPosition() < this.stack.peek().timeUs) {
                if (this.state == 0) {
                    long elementIdLong = this.varintReader.readUnsignedVarint(input, true, false, 4);
                    if (elementIdLong == -2) {
                        // Resynchronize by scanning forward byte by byte for a known top-level element id.
                        input.resetPeekPosition();
                        while (true) {
                            input.peekFully(this.scratch, 0, 4, false);
                            int length = VarintReader2.parseUnsignedVarintLength(this.scratch[0]);
                            // A candidate needs a valid length marker and at most four bytes, and
                            // must be level-1 per ElementSpec; otherwise the scan advances one
                            // byte.
                            if (length != -1 && length <= 4) {
                                int potentialId = (int) VarintReader2.assembleVarint(this.scratch, length, false);
                                ElementSpec spec = this.output.spec;
                                if (ElementSpec.isLevel1Element(potentialId)) {
                                    input.skipFully(length, false);
                                    elementIdLong = (long) potentialId;
                                    break;
                                }
                            }
                            input.skipFully(1, false);
                        }
                    }
                    if (elementIdLong == -1) {
                        return false;
                    }
                    this.elementId = (int) elementIdLong;
                    // State 1 is set before the size read, so if that read throws, the next call
                    // resumes with the size and keeps the stored id.
                    this.state = 1;
                    this.elementSize = this.varintReader.readUnsignedVarint(input, false, true, 8);
                    this.state = 2;
                } else if (this.state == 1) {
                    this.elementSize = this.varintReader.readUnsignedVarint(input, false, true, 8);
                    this.state = 2;
                }
                ElementHandler handler = this.output;
                int id = this.elementId;
                ElementSpec spec = handler.spec;
                // Types 0 to 4 mean skip, master, unsigned integer, string and binary; any other
                // type is read as a float.
                int type = ElementSpec.getElementType(id);
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    long size = this.elementSize;
                                    // Floats take 4 or 8 bytes whose bits are reinterpreted, e.g.
                                    // 3F 80 00 00 gives 1.0.
                                    if (size == 4 || size == 8) {
                                        ElementHandler handler2 = this.output;
                                        int id2 = this.elementId;
                                        int floatSize = (int) this.elementSize;
                                        long value = readUnsignedInt(input, floatSize);
                                        double doubleValue;
                                        if (floatSize == 4) {
                                            doubleValue = (double) Float.intBitsToFloat((int) value);
                                        } else {
                                            doubleValue = Double.longBitsToDouble(value);
                                        }
                                        handler2.spec.floatElement(id2, doubleValue);
                                        // Going back to state 0 makes the next call start at a new
                                        // header.
                                        this.state = 0;
                                        return true;
                                    }
                                    StringBuilder sb = new StringBuilder(40);
                                    sb.append("Invalid float size: ");
                                    sb.append(size);
                                    throw new ContextualIOException(sb.toString());
                                }
                                ElementHandler handler3 = this.output;
                                int id3 = this.elementId;
                                long size2 = this.elementSize;
                                // The body is not consumed here; the handler receives the input
                                // and size to read it.
                                handler3.spec.binaryElement(id3, (int) size2, input);
                                this.state = 0;
                                return true;
                            }
                            long size3 = this.elementSize;
                            // Sizes beyond Integer.MAX_VALUE cannot fit a byte array. Size 0
                            // yields the empty string without reading, and bytes decode with the
                            // platform default charset.
                            if (size3 <= 2147483647L) {
                                ElementHandler handler4 = this.output;
                                int id4 = this.elementId;
                                int stringSize = (int) this.elementSize;
                                String string;
                                if (stringSize == 0) {
                                    string = "";
                                } else {
                                    byte[] stringBytes = new byte[stringSize];
                                    input.readFully(stringBytes, 0, stringSize, false);
                                    string = new String(stringBytes);
                                }
                                handler4.spec.stringElement(id4, string);
                                this.state = 0;
                                return true;
                            }
                            StringBuilder sb2 = new StringBuilder(41);
                            sb2.append("String element size: ");
                            sb2.append(size3);
                            throw new ContextualIOException(sb2.toString());
                        }
                        long size4 = this.elementSize;
                        // Size 0 reads nothing and yields 0.
                        if (size4 <= 8) {
                            ElementHandler handler5 = this.output;
                            int id5 = this.elementId;
                            long value2 = readUnsignedInt(input, (int) this.elementSize);
                            handler5.spec.integerElement(id5, value2);
                            this.state = 0;
                            return true;
                        }
                        StringBuilder sb3 = new StringBuilder(42);
                        sb3.append("Invalid integer size: ");
                        sb3.append(size4);
                        throw new ContextualIOException(sb3.toString());
                    }
                    // Position is taken after the header, e.g. content at 100 with size 50 ends at
                    // 150. Children are read by later calls.
                    long position = input.getPosition();
                    this.stack.add(new IndexedTimestamp(this.elementId, this.elementSize + position, null));
                    ElementHandler handler6 = this.output;
                    int id6 = this.elementId;
                    long size5 = this.elementSize;
                    handler6.spec.startMasterElement(id6, position, size5);
                    this.state = 0;
                    return true;
                }
                // The body is skipped and the loop reads the next header without returning.
                input.skipFully((int) this.elementSize, false);
                this.state = 0;
            } else {
                ElementHandler handler7 = this.output;
                // Popping first makes the next call compare against the parent's end.
                int index = this.stack.pop().index;
                handler7.spec.endMasterElement(index);
                return true;
            }
        }
    }

    public final void setOutput(ElementHandler handler) {
        this.output = handler;
    }
}
