/*
 * Parses a run of records, each a little-endian type and size followed by a payload, from a
 * DataBuffer into an immutable tree of boxes. Each record's payload is bounded by narrowing the
 * buffer limit for the record, and the limit is restored afterwards. "LIST" records recurse into a
 * nested container, and known leaf types go to their own parsers. The sequence number of the
 * latest SequenceBox is passed to later TrackBox parses, so record order matters.
 */
package unnamed;

/**
 * A container for sub boxes.
 */
final class ContainerBox implements Box {

    /**
     * The list of sub boxes.
     */
    public final ImmutableList<Box> children;

    /**
     * The type of this box.
     */
    private final int type;

    private ContainerBox(int boxType, ImmutableList<Box> subBoxes) {
        type = boxType;
        children = subBoxes;
    }

    private static Box createBox(int type, int sequenceNumber, DataBuffer data) {
        switch (type) {
            case 1718776947: // "strf"
                return TrackBox.parse(sequenceNumber, data);
            case 1751742049: // "avih"
                return FileTypeBox.parse(data);
            case 1752331379: // "strh"
                return SequenceBox.parse(data);
            case 1852994675: // "strn"
                return MetadataBox.parse(data);
            default:
                // Unknown type
                return null;
        }
    }

    public static ContainerBox parse(int rootType, DataBuffer data) {
        ImmutableList.Builder<Box> children = new ImmutableList.Builder<>();
        // The caller's limit is saved so it can be restored after each record narrows it.
        int restricted = data.getLimit();
        // Track records seen before any SequenceBox are parsed with -2.
        int sequenceNumber = -2;
        // More than 8 bytes must remain, so a record holding only its 8-byte header and no payload
        // is not read.
        while (data.remaining() > 8) {
            Box box;
            int boxType = data.readIntLE();
            int size = data.readIntLE();
            // A negative size stops parsing, and the children already collected are kept.
            if (size < 0) {
                break;
            }
            // A size that runs past the saved limit is clamped to it: at position 100 with limit
            // 150 and size 80, the record ends at 150 rather than 180.
            int boxEnd = size > restricted - data.getPosition()
                    ? restricted
                    : data.getPosition() + size;
            data.setLimit(boxEnd);
            if (boxType == 1414744396) { // "LIST"
                final int listType = data.readIntLE();
                // The first four payload bytes give the nested container's type, and the recursive
                // call parses the rest of the payload up to boxEnd.
                box = parse(listType, data);
            } else {
                box = createBox(boxType, sequenceNumber, data);
            }
            // createBox returns null for unknown types, so those records are skipped without
            // error.
            if (box != null) {
                if (box.getType() == 1752331379) {
                    sequenceNumber = ((SequenceBox) box).getSequenceNumber();
                }
                children.add(box);
            }
            // Jumping to boxEnd skips any payload the child parser left unread, so the next header
            // is read from the right offset.
            data.setPosition(boxEnd);
            data.setLimit(restricted);
        }
        return new ContainerBox(rootType, children.build());
    }

    @Override
    public int getType() {
        return type;
    }

    @SuppressWarnings("unchecked")
    public <T extends Box> T getChild(Class<T> type) {
        for (Box box : children) {
            // The match is on the exact class, so subclasses don't count, and null is returned
            // when nothing matches.
            if (box.getClass() == type) {
                return (T) box;
            }
        }
        return null;
    }
}
