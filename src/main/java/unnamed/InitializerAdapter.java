/*
 * Initializes the environment held by a client holder: it sets the environment's debug flag, then
 * calls init with the app context, rethrowing a WrappedException2 as InitializationException.
 */
package unnamed;

import android.content.Context;

final class InitializerAdapter implements ParentScope {
  private final ClientHolder2 clientHolder;

  InitializerAdapter(ClientHolder2 clientHolder) {
    this.clientHolder = clientHolder;
  }

  @Override
  public final void initialize(boolean applicationMuted, Context applicationContext, Inbox aliveSignalInbox) throws InitializationException {
    ClientHolder2 clientHolder = this.clientHolder;
    try {
      // Debug mode follows the applicationMuted argument and is set before init, so init runs with
      // it in place.
      if (applicationMuted) {
        ((Environment2) clientHolder.environment).setDebug(true);
      } else {
        ((Environment2) clientHolder.environment).setDebug(false);
      }
      ((Environment2) clientHolder.environment).init(applicationContext);
    } catch (WrappedException2 wrappedException) {
      // Only the cause is kept; the wrapper itself is dropped.
      throw new InitializationException(wrappedException.getCause());
    }
  }
}
