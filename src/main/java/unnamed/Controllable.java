/*
 * Lifecycle contract with one operation to start and one to stop.
 */
package unnamed;

public interface Controllable {

    void start();

    void stop();
}
