/*
 * Handles throwables by printing their stack traces, either to the default error stream or to a
 * given writer, and ignores suppressed throwables.
 */
package unnamed;

import java.io.PrintWriter;

final class PrintingErrorHandler extends ThrowableHandler
{
  @Override
  public final void reportFailure(Throwable paramThrowable)
  {
    // printStackTrace with no writer prints to System.err.
    paramThrowable.printStackTrace();
  }

  @Override
  public final void printFailure(Throwable paramThrowable, PrintWriter paramPrintWriter)
  {
    paramThrowable.printStackTrace(paramPrintWriter);
  }

  @Override
  public final void reportSuppressed(Throwable paramThrowable1, Throwable paramThrowable2)
  {
  }
}
