/*
 * Exception carrying an error code and an elapsed-realtime timestamp, convertible to and from a
 * Bundle. toBundle writes the code, the time, the message and, when there is a cause, the cause's
 * class name and message. The Bundle constructor reads these back, rebuilding the cause by
 * reflection with RemoteException as the fallback. Only the cause's class and message cross this
 * way, not its stack trace or its own causes.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Bundleable.Creator;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

public class RemoteErrorException extends Exception implements Bundleable {

    public static final Creator<RemoteErrorException> CREATOR = RemoteErrorException::new;
    public final int errorCode;
    public final long timestampMs;

    protected RemoteErrorException(Bundle bundle) {
        // Missing keys default to error code 1000 and the current elapsed realtime.
        this(bundle.getString(keyFor(2)), readCause(bundle), bundle.getInt(keyFor(0), 1000), bundle.getLong(keyFor(1), SystemClock.elapsedRealtime()));
    }

    private static RemoteException createRemoteException(String message) {
        RemoteException exception = new RemoteException(message);
        return exception;
    }

    private static Throwable instantiateThrowable(Class<?> throwableClass, String message) {
        try {
            // Needs a public constructor taking one String; any failure is rethrown unchecked and
            // caught by the caller.
            Constructor<?> constructor = throwableClass.getConstructor(String.class);
            Object value = constructor.newInstance(message);
            return (Throwable) value;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static Throwable readCause(Bundle bundle) {
        String className = bundle.getString(keyFor(3));
        String message = bundle.getString(keyFor(4));
        boolean empty = TextUtils.isEmpty(className);
        Throwable cause = null;

        // A null or empty class name means no cause. A loadable Throwable subclass is built with
        // the message. An unknown class, a non-Throwable class or a failed construction all fall
        // back to a RemoteException with that message.
        if (!empty) {
            try {
                Class<Throwable> throwableClass = Throwable.class;
                Class<?> causeClass = Class.forName(className, true, RemoteErrorException.class.getClassLoader());
                if (throwableClass.isAssignableFrom(causeClass)) {
                    cause = instantiateThrowable(causeClass, message);
                }

                if (cause != null) {
                    return cause;
                }
            } catch (Throwable ignored) {
            }

            cause = createRemoteException(message);
        }

        return cause;
    }

    /**
     * Field numbers are written in base 36, so fields 0 to 4 become the keys "0" through "4";
     * reading and writing must use the same numbers.
     */
    protected static String keyFor(int field) {
        String key = Integer.toString(field, 36);
        return key;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        int code = this.errorCode;
        bundle.putInt(keyFor(0), code);
        long timestamp = this.timestampMs;
        bundle.putLong(keyFor(1), timestamp);
        String text = getMessage();
        bundle.putString(keyFor(2), text);
        Throwable cause = getCause();
        if (cause != null) {
            String message = cause.getClass().getName();
            bundle.putString(keyFor(3), message);
            message = cause.getMessage();
            bundle.putString(keyFor(4), message);
        }

        return bundle;
    }

    protected RemoteErrorException(String message, Throwable cause, int errorCode, long timestampMs) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestampMs = timestampMs;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
