/*
 * Writes an object to a JsonWriter and passes IO errors on to the caller.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
