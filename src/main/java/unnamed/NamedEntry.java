/*
 * Declares a named entry with a count, a type, and a lookup that gives a Format's index.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public interface NamedEntry {
    String getName();

    int indexOf(Format signal);

    int getCount();

    int getType();
}
