/*
 * Checked exception carrying an integer error code with its message, returned by getErrorCode.
 */
package unnamed;

public final class ErrorCodeException2 extends Exception
{
  private final int errorCode;

  public final int getErrorCode()
  {
    return this.errorCode;
  }

  public ErrorCodeException2(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }
}
