/*
 * Single-method contract taking a Session together with a ResultCallback.
 */
package unnamed;

interface ResultHandler {
    void handleResult(Session session, ResultCallback callback);
}
