/*
 * Strategy interface that splits a character sequence into strings using the given Splitter.
 */
package unnamed;

import java.util.Iterator;

interface TokenSplitter {

  Iterator<String> split(Splitter separator, CharSequence string);
}
