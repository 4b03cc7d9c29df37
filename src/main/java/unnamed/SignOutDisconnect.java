/*
 * Runnable that logs, through the connection's service, the service class name followed by a note
 * that it is disconnecting after sign-out.
 */
package unnamed;

final class SignOutDisconnect implements Runnable {
    final ServiceConnectionState owner;

    @Override
    public final void run() {
        owner.connection.service.log(owner.connection.service.getClass().getName().concat(" disconnecting because it was signed out."));
    }

    SignOutDisconnect(ServiceConnectionState state) {
        this.owner = state;
    }
}
