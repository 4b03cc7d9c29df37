/*
 * IOException that wraps another throwable and keeps it as the cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends IOException
{
    public WrappedIoException(final Throwable t) {
        super(describe(t), t);
    }

    /**
     * Produces "Unexpected <SimpleName>: <message>", with a null message written as "null". The 13
     * reserves room for "Unexpected " and ": ". IllegalStateException("bad") gives "Unexpected
     * IllegalStateException: bad".
     */
    private static String describe(final Throwable t) {
        final String simpleName = t.getClass().getSimpleName();
        final String message = t.getMessage();
        final int length = simpleName.length();
        final int length2 = String.valueOf(message).length();
        final StringBuilder sb = new StringBuilder(length + 13 + length2);
        sb.append("Unexpected ");
        sb.append(simpleName);
        sb.append(": ");
        sb.append(message);
        return sb.toString();
    }
}
