/*
 * Reads a FlatBuffers-style table out of a little-endian ByteBuffer. getRootAs follows the root
 * offset stored at the buffer's current position and binds this table there. The accessors then
 * read through the vtable: slot 4 holds an int and slot 6 a vector of table references. An absent
 * field yields 0 or null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferTable extends Table
{
    /**
     * This changes the caller's buffer byte order as a side effect. The int at the current
     * position is relative, so a position of 8 holding 12 places the root at absolute offset 20.
     */
    public static FlatBufferTable getRootAsWith(final ByteBuffer byteBuffer, final FlatBufferTable flatBufferTable) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return flatBufferTable.init2(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static FlatBufferTable getRootAs(final ByteBuffer byteBuffer) {
        return getRootAsWith(byteBuffer, new FlatBufferTable());
    }

    public FlatBufferTable init2(final int n, final ByteBuffer byteBuffer) {
        this.initTable(n, byteBuffer);
        return this;
    }

    public void initTable(final int init, final ByteBuffer byteBuffer) {
        this.init(init, byteBuffer);
    }

    /**
     * Vector elements are 4-byte relative offsets, hence i * 4, and indirect turns one into an
     * absolute position. The caller's FlatElement is reused and returned, so no object is
     * allocated per element. i is not checked against getValueCount().
     */
    public FlatElement getElement(final FlatElement flatElement, final int i) {
        final int offset = this.offset(6);
        FlatElement element;
        if (offset != 0) {
            element = flatElement.assign(this.indirect(this.vectorStart(offset) + i * 4), this.bb);
        }
        else {
            element = null;
        }
        return element;
    }

    /**
     * Returns 0 when the vector field is absent, so an index loop up to this count never calls
     * getElement on a missing vector.
     */
    public int getValueCount() {
        final int offset = this.offset(6);
        int vectorLength;
        if (offset != 0) {
            vectorLength = this.vectorLength(offset);
        }
        else {
            vectorLength = 0;
        }
        return vectorLength;
    }

    /**
     * The int is read at pos plus the field offset, relative to the table start rather than the
     * buffer start.
     */
    public int getFieldValue() {
        final int offset = this.offset(4);
        int value;
        if (offset != 0) {
            value = this.bb.getInt(offset + this.pos);
        }
        else {
            value = 0;
        }
        return value;
    }
}
