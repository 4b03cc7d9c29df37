/*
 * Iterator extension adding a nextByte method that yields primitive bytes.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
   byte nextByte();
}
