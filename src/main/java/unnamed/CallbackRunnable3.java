/*
 * Wraps a Message3 as a Runnable so it can be handed to an executor, and running it invokes the
 * message.
 */
package unnamed;

/**
 * CallbackRunnable invokes a callback when run.
 */
final class CallbackRunnable3 implements Runnable {
  final CallbackOwner owner;
  final Message3 callback;
  CallbackRunnable3(CallbackOwner callback, Message3 callbackMessage) {
    this.owner = callback;
    this.callback = callbackMessage;
  }

  @Override
  public final void run() {
    callback.invoke();
  }
}
