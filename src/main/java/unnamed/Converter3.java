/*
 * Turns one input into one output and may fail with JSON or connection errors.
 */
package unnamed;

import org.json.JSONException;

public interface Converter3<I, O> {
	O convert(I input) throws JSONException, WrappedException2, ConnectionException;
}
