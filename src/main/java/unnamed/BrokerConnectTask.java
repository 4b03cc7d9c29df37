/*
 * Runnable that applies a connection result to a client's callbacks. It looks up the connection
 * manager registered under the client's API key. On success it marks the client as retrying and
 * then either starts sign-in or fetches the remote service. On failure, or when fetching the
 * service throws a SecurityException, it reports a failure to that manager.
 */
package unnamed;

/** Handles a connection result reported for a client. */
final class BrokerConnectTask implements Runnable {

  final ClientConnectionCallbacks owner;
  final ConnectionResult request;

  BrokerConnectTask(ClientConnectionCallbacks baseGmsClient, ConnectionResult result) {
    owner = baseGmsClient;
    request = result;
  }

  @Override
  public final void run() {

    ApiConnectionManager connectionManager =
        (ApiConnectionManager) owner.manager.connectionManagers.get(owner.apiKey);

    // With no manager registered for this key, the result is dropped without any callback.
    if (connectionManager == null) {
      return;
    }

    if (request.isSuccess()) {
      ClientConnectionCallbacks.setRetrying(owner, true);
      if (owner.client.requiresSignIn()) {
        owner.connectWithSignIn();
        return;
      }
      try {
        owner.client.getRemoteService(null,
            owner.client.getScopes());
        return;
      } catch (SecurityException e) {
        owner.client.disconnect("Failed to get service from broker.");
        // The caught exception is not passed on; a new ConnectionResult with code 10 is reported
        // in its place.
        connectionManager.handleConnectionFailure(new ConnectionResult(10), null);
      }
    } else {
      connectionManager.handleConnectionFailure(request, null);
    }
  }
}
