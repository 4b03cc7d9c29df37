package unnamed;

import java.nio.ByteBuffer;

public class Table {
  /**
   * The table's first int is a signed offset back to its vtable, so the vtable's absolute position
   * is pos minus that int.
   */
  protected int pos; // position of current table within bb
  protected ByteBuffer bb;
  private int vtableStart; // offset of the vtable for the current table (from bb position 0)
  private int vtableLength; // length of the vtable for the current table
  FrameBase helper = FrameBase.getDefault();

  /**
   * Follows a relative offset stored at offset, giving an absolute position in bb.
   */
  protected int indirect(int offset) { return offset + bb.getInt(offset); }

  // Field offset stored in the vtable, or 0 when the field lies past the vtable's end.
  protected int offset(int vtableOffset) {
    // An old vtable can be shorter than the current schema, so later fields read as absent.
    return vtableOffset < vtableLength ? bb.getShort(vtableStart + vtableOffset) : 0;
  }

  protected void init(int _i, ByteBuffer _bb) {
    bb = _bb;
    if (bb != null) {
      pos = _i;
      vtableStart = _i - bb.getInt(_i);
      vtableLength = bb.getShort(vtableStart);
    } else {
      // With no buffer, vtableLength 0 makes offset() return 0 for every field.
      pos = 0;
      vtableStart = 0;
      vtableLength = 0;
    }
  }

  protected int vectorStart(int offset) {
    offset += pos;
    offset += bb.getInt(offset);
    // Skips the 4-byte length prefix, so the result is the first element's position.
    return offset + 4;
  }

  protected int vectorLength(int offset) {
    offset += pos;
    offset += bb.getInt(offset);
    return bb.getInt(offset);
  }
}
