/*
 * Keeps a SessionHost reference as a SessionListener and declares no methods of its own.
 */
package unnamed;

final class SessionBridge implements SessionListener {

    final SessionHost session;

    SessionBridge(SessionHost session, SessionBridgeAccess access) {
        this.session = session;
    }
}
