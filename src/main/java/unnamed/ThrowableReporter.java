/*
 * Attaches suppressed errors to the failure, and prints failure stack traces to standard error or
 * to a supplied writer.
 */
package unnamed;

import java.io.PrintWriter;

final class ThrowableReporter extends ThrowableHandler {
    @Override
    public void reportSuppressed(Throwable failure, Throwable suppressed) {
        failure.addSuppressed(suppressed);
    }

    @Override
    public void reportFailure(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void printFailure(Throwable t, PrintWriter pw) {
        t.printStackTrace(pw);
    }
}
