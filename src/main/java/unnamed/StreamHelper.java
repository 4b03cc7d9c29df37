package unnamed;

import java.io.EOFException;

import org.checkerframework.dataflow.qual.Pure;

public final class StreamHelper {

    /**
     * Throws with no cause attached; the message is the only detail the caller receives.
     */
    @Pure
    public static void checkCondition(boolean expr, String message) throws MalformedDataException {
        if (!expr) {
            throw MalformedDataException.create(message, null);
        }
    }

    /**
     * Returns fewer than length bytes only when the input reports end (-1). Otherwise it keeps
     * peeking into the remaining part of the buffer.
     */
    public static int readUpTo(StreamReader input, byte[] buffer, int offset, int length) {
        int totalRead = 0;
        while (totalRead < length) {
            int bytesRead = input.peek(buffer, offset + totalRead, length - totalRead);
            if (bytesRead == -1) {
                break;
            }
            totalRead += bytesRead;
        }
        return totalRead;
    }

    /**
     * The source must be a DefaultExtractorInput, or the cast fails. End of input is reported as
     * false, not thrown.
     */
    public static boolean tryReadFully(StreamReader source, byte[] buffer, int offset, int length) {
        try {
            ((DefaultExtractorInput) source).tryReadFully(buffer, offset, length, false);
        } catch (EOFException e) {
            return false;
        }
        return true;
    }

    /**
     * Same rule as tryReadFully: the cast must hold, and end of input gives false.
     */
    public static boolean trySkipFully(StreamReader source, int length) {
        try {
            ((DefaultExtractorInput) source).trySkipFully(length, false);
        } catch (EOFException e) {
            return false;
        }
        return true;
    }

    public static boolean readFully(
            StreamReader source,
            byte[] target,
            int targetOffset,
            int length,
            boolean allowEndOfInput)
            throws EOFException {
        try {
            return source.tryPeekFully(
                    target, /* offset = */ 0, length, allowEndOfInput);
        } catch (EOFException e) {
            // With allowEndOfInput set, end of input gives false; otherwise the EOFException
            // reaches the caller.
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }

}
