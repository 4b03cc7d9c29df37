/*
 * Iterates over the child boxes in a byte range of a DataSource, parsing each one only when asked.
 * initContainer records the range and moves the source past it. next seeks back to parsePosition
 * while holding the source's lock, parses one box and saves where parsing stopped. hasNext parses
 * one box ahead into lookahead, and a shared sentinel marks the end of the range.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class BoxContainer implements Iterator<Box>, Closeable, Container {
    /**
     * Sentinel meaning the range is used up. It is compared by identity and never returned to
     * callers.
     */
    private static final Box EOF_MARKER = new MarkerBox("eof ");
    private static final BoxLogger LOG = BoxLogger.getLogger(BoxContainer.class);
    protected BoxParser boxParser;
    protected DataSource dataSource;
    /**
     * Holds a box that hasNext parsed early, until next hands it out; otherwise it holds
     * EOF_MARKER.
     */
    Box lookahead = null;
    long parsePosition = 0L;
    long endPosition = 0L;
    private final List<Box> boxes = new ArrayList<>();

    public final List<Box> getBoxes() {
        // While a source is set and the end has not been seen, returns a LazyBoxList over the
        // parsed boxes and this iterator; otherwise returns the plain list.
        if (dataSource != null && lookahead != EOF_MARKER) {
            return new LazyBoxList<>(boxes, this);
        }
        return boxes;
    }

    /**
     * Example: a source at 100 with contentSize 40 gives parsePosition 100 and endPosition 140,
     * and leaves the source at 140.
     */
    public final void initContainer(DataSource source, long contentSize, BoxParser parser) {
        dataSource = source;
        parsePosition = source.getPosition();
        source.setPosition(source.getPosition() + contentSize);
        endPosition = source.getPosition();
        boxParser = parser;
    }

    @Override
    public final Box next() {
        Box box = lookahead;
        if (box != null && box != EOF_MARKER) {
            lookahead = null;
            return box;
        }
        DataSource source = dataSource;
        // Without initContainer, or once the range is consumed, EOF is recorded so hasNext answers
        // false without parsing again.
        if (source == null || parsePosition >= endPosition) {
            lookahead = EOF_MARKER;
            throw new NoSuchElementException();
        }
        try {
            synchronized (source) {
                dataSource.setPosition(parsePosition);
                Box parsed = boxParser.parseBox(dataSource, this);
                parsePosition = dataSource.getPosition();
                return parsed;
            }
        } catch (EOFException e) {
            throw new NoSuchElementException();
        } catch (IOException e) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean hasNext() {
        Box box = lookahead;
        if (box == EOF_MARKER) {
            return false;
        }
        if (box != null) {
            return true;
        }
        try {
            lookahead = next();
            return true;
        } catch (NoSuchElementException e) {
            lookahead = EOF_MARKER;
            return false;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[");
        for (int i = 0; i < boxes.size(); i++) {
            if (i > 0) {
                builder.append(";");
            }
            builder.append(boxes.get(i).toString());
        }
        return builder.append("]").toString();
    }

    @Override
    public void close() {}
}
