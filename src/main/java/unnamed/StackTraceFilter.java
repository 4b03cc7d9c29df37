/*
 * Declares one operation that turns a stack-trace element array into another array.
 */
package unnamed;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] array);
}
