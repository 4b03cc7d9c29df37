/*
 * Rethrows unchecked throwables, renders a stack trace as text, and at class initialization looks
 * up the JDK-internal JavaLangAccess object and two of its methods by reflection. The object comes
 * from sun.misc.SharedSecrets; where that class or a method is missing or unusable, the matching
 * field stays null, so callers must check each field for null before use.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

public final class StackTraces {
    /**
     * Declared before the static block, so it is already set when the method lookups there read
     * it.
     */
    @CheckForNull
    private static final Object javaLangAccess = getJavaLangAccessObject();
    @CheckForNull
    private static final Method stackTraceElementMethod;
    @CheckForNull
    private static final Method stackTraceDepthMethod;

    static {
        stackTraceElementMethod = javaLangAccess == null ? null : findJavaLangAccessMethod("getStackTraceElement", Throwable.class, int.class);
        stackTraceDepthMethod = javaLangAccess != null ? findStackTraceDepthMethod(javaLangAccess) : null;
    }

    /**
     * Checked throwables fall through and the method returns normally, leaving the caller to
     * handle them.
     */
    public static void propagate(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw ((RuntimeException) throwable);
        }
        if (throwable instanceof Error) {
            throw ((Error) throwable);
        }
    }

    public static String getStackTraceAsString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    @CheckForNull
    private static Object getJavaLangAccessObject() {
        try {
            // Loaded through the bootstrap loader (null) without running its static initializer.
            Class<?> cls = Class.forName("sun.misc.SharedSecrets", false, null);
            Method method = cls.getMethod("getJavaLangAccess", new Class[0]);
            return method.invoke(null, new Object[0]);
        } catch (ThreadDeath threadDeath) {
            throw threadDeath;
        } catch (Throwable ignored) {
            return null;
        }
    }

    @CheckForNull
    private static Method findStackTraceDepthMethod(Object access) {
        try {
            Method method = findJavaLangAccessMethod("getStackTraceDepth", Throwable.class);
            if (method == null) {
                return null;
            }
            // Probe the method once so an unsupported implementation is rejected here.
            method.invoke(access, new Throwable());
            return method;
        } catch (UnsupportedOperationException | IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    @CheckForNull
    private static Method findJavaLangAccessMethod(String name, Class<?>... parameterTypes) {
        try {
            // Same bootstrap lookup; returns null if the interface or a method with exactly these
            // parameter types is absent.
            Class<?> cls = Class.forName("sun.misc.JavaLangAccess", false, null);
            return cls.getMethod(name, parameterTypes);
        } catch (ThreadDeath threadDeath) {
            throw threadDeath;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
