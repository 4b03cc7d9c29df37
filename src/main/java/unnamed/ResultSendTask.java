/*
 * Runnable that sends the result message through the JS engine and then releases it.
 */
package unnamed;

/* package */ final class ResultSendTask implements Runnable {

  private final ResultDispatcher session;
  private final JsEngine channel;

  /* package */ ResultSendTask(ResultDispatcher session, JsEngine channel) {
    this.session = session;
    this.channel = channel;
  }

  @Override
  public final void run() {
    // Dispatch runs before release, so the channel is still held while the result is sent.
    channel.dispatch("/result", MessageRouter.RESULT);
    channel.release();
  }
}
