package unnamed;

/** Thrown when the content type is invalid. */
public final class InvalidContentTypeException extends DataSourceException {

  /**
   * The rejected content type as passed, also embedded in the message.
   */
  public final String contentType;

  public InvalidContentTypeException(String contentType, DataSpec dataSpec) {
    super("Invalid content type: " + contentType, dataSpec, 2003, 1);
    this.contentType = contentType;
  }
}
