package unnamed;

/**
 * Thrown when attempting to build a protocol buffer with one or more missing required fields.
 */
public final class MissingFieldsException2 extends RuntimeException {
  /**
   * The message is fixed, and the argument does not change it.
   */
  public MissingFieldsException2(Typeface3 typeface) {
    super(
        "Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
