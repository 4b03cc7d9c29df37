package unnamed;

import java.io.PrintWriter;

final class PrintingErrorHandler extends ThrowableHandler
{
  @Override
  public final void report(Throwable paramThrowable)
  {
    paramThrowable.printStackTrace();
  }

  @Override
  public final void reportTo(Throwable paramThrowable, PrintWriter paramPrintWriter)
  {
    paramThrowable.printStackTrace(paramPrintWriter);
  }

  /**
   * Suppressed throwables are dropped; only report and reportTo print anything.
   */
  @Override
  public final void onSuppressed(Throwable paramThrowable1, Throwable paramThrowable2)
  {
  }
}
