/*
 * Binder-facing interface to start, stop and query a session and to attach a wrapped object.
 */
package unnamed;

import android.os.IInterface;

public interface SessionService extends IInterface {
    String getSessionId();

    String getVersion();

    void start();

    void stop();

    void attachSession(ObjectWrapper3 objectWrapper3);
}
