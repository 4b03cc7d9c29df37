/*
 * Parses a StreamInput under the given options; parsing may throw EOFException.
 */
package unnamed;

import java.io.EOFException;

public interface StreamParser {
  ParsedResult parse(StreamInput input, ParseOptions options) throws EOFException;
}
