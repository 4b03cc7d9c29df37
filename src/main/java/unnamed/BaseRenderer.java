/*
 * Base for renderers that receive a completion listener and callbacks through init, which must run
 * before getCallbacks is used.
 */
package unnamed;

public abstract class BaseRenderer {
  private CompletionListener2 listener;
  private RenderCallbacks callbacks;

  protected final void release() {
    if (listener != null) {
      listener.onComplete();
    }
  }

  protected final RenderCallbacks getCallbacks() {
    RenderCallbacks cb = callbacks;
    // getClass() on null throws NullPointerException, so this fails at once when init was not
    // called or was given null callbacks.
    cb.getClass();
    return cb;
  }

  public abstract void onMessage(Object arg);

  public abstract ResolvedResult render(
    Track[] tracks, TrackGroupArray arr,
    ValueWrapper wrapper, Allocator allocator)
      throws RenderException;

  public final void init(
      CompletionListener2 listener, RenderCallbacks cb) {
    this.listener = listener;
    this.callbacks = cb;
  }
}
