package unnamed;

/** Exception with a coded error. */
public final class CodedException3 extends Exception {

  /**
   * Public and final, so callers read the code directly; it never changes after construction.
   */
  public final int errorCode;

  /**
   * Creates a coded exception.
   *
   * @param errorCode The error code.
   */
  public CodedException3(int errorCode) {
    this.errorCode = errorCode;
  }
}
