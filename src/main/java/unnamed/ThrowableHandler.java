/*
 * Strategy for recording suppressed throwables, reporting failures and printing them to a writer.
 */
package unnamed;

import java.io.PrintWriter;

abstract class ThrowableHandler {

  public abstract void reportSuppressed(Throwable throwable, Throwable suppressed);

  public abstract void reportFailure(Throwable throwable);

  public abstract void printFailure(Throwable throwable, PrintWriter writer);
}
