/*
 * On success, casts the result to JsEngine, logs a debug line, and passes that engine's session to
 * startOnce's lock method.
 */
package unnamed;

final class SessionCallback3 implements Listener5
{
	final StartOnce startOnce;

	@Override
	public final void onSuccess(final Object o) {
		final JsEngine jsEngine = (JsEngine)o;
		DebugLog.logLongMessage("Getting a new session for JS Engine.");
		this.startOnce.lock(jsEngine.getSession());
	}

	SessionCallback3(final SessionOwner owner, final StartOnce startOnce) {
		this.startOnce = startOnce;
	}
}
