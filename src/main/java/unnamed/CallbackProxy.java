package unnamed;

/**
 * An abstract base class for callback proxies. Subclasses must implement {@link #onSuccess}.
 */
public abstract class CallbackProxy {
  // Fields.

  /**
   * The owning {@link CallbackRegistry}. Note that this field is immutable, hence does not need to be volatile.
   */
  final CallbackRegistry owner;

  /**
   * The data operated on, or null once detached.
   */
  private Object payload;

  /**
   * A flag to indicate that the proxy has been used, and therefore must not be reused.
   */
  private boolean used;

  // Public methods.

  /**
   * Passes the payload to {@link #onSuccess} if still attached, then marks this proxy as used and cancels it.
   */
  public final void execute() {
    Object payload;
    // The payload is read under the lock, but onSuccess runs outside it, so a slow handler does
    // not block detach.
    synchronized (this) {
      payload = this.payload;
      if (this.used) {
        String message = this.toString();
        (new StringBuilder()).append("Callback proxy ").append(message).append(" being reused. This is not safe.");
      }
    }
    // A detached proxy skips onSuccess but is still marked used and cancelled.
    if (payload != null) {
      try {
        onSuccess(payload);
      } catch (RuntimeException ex1) {
        throw ex1;
      }
    }
    // used is set only after onSuccess returns; if it throws, the proxy is neither marked used nor
    // cancelled.
    synchronized (this) {
      this.used = true;
    }
    cancel();
  }

  /**
   * Detaches from payload to allow for garbage collection.
   */
  public final void detach() {
    synchronized (this) {
      this.payload = null;
    }
  }

  /**
   * Detaches this proxy and removes it from its owner's callbacks.
   */
  public final void cancel() {
    detach();
    // Removal synchronizes on the owner's callback collection; other code changing it must hold
    // the same lock.
    synchronized (CallbackRegistry.getCallbacks(this.owner)) {
      CallbackRegistry.getCallbacks(this.owner).remove(this);
    }
  }

  /**
   * Constructs a proxy with its owner set to the argument, the payload set to the second argument,
   * and {@link #used} set to false.
   *
   * @param owner   The {@link CallbackRegistry} the proxy belongs to.
   * @param payload The payload.
   */
  public CallbackProxy(CallbackRegistry owner, Object payload) {
    this.owner = owner;
    this.payload = payload;
    this.used = false;
  }

  /**
   * Handles the payload.
   */
  protected abstract void onSuccess(Object payload);

  /**
   * Handles a failure.
   */
  protected abstract void onFailure();
}
