/*
 * Fails the held ResultFuture with a "Connection failed." RuntimeException whenever the remote
 * client reports a failure.
 */
package unnamed;

final class ErrorCallbackAdapter implements RemoteClient.FailureCallback {

  final ResultFuture handler;

  @Override
  public final void onFailure(ConnectionStatus result) {
    ResultFuture handler = this.handler;
    RuntimeException e = new RuntimeException("Connection failed.");

    handler.setException(e);
  }



ErrorCallbackAdapter(RemoteHttpAssetCache handler,ResultFuture object){
this.handler = object;
}
}
