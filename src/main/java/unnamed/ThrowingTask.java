/*
 * A unit of work that may fail by throwing TaskException instead of returning a status.
 */
package unnamed;

public interface ThrowingTask {
    void runWithError() throws TaskException;
}
