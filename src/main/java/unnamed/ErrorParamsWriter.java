/*
 * Writes a "params" JSON object into a JsonWriter, adding an "error_description" member only when
 * a description was given, so a null description yields an empty object.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

/** {@link JsonParamsWriter} to write error details within json. */
final class ErrorParamsWriter implements JsonParamsWriter {
  private final String errorDescription;

  ErrorParamsWriter(String errorDescription) {
    this.errorDescription = errorDescription;
  }

  @Override
  public final void writeParams(JsonWriter writer) throws IOException {
    String errorDescription = this.errorDescription;
    int state = JsonKeys.state;
    // The writer must currently be inside an enclosing JSON object, since a name is written first.
    writer.name("params").beginObject();
    if (errorDescription != null)
      writer.name("error_description").value(errorDescription);
    writer.endObject();
  }
}
