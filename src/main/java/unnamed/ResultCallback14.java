/*
 * Callback with a single no-argument run method.
 */
package unnamed;

public interface ResultCallback14 {
    void run();
}
