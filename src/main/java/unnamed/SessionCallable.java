/*
 * Callable that creates a ClickSource around the ClickSession for the owner's context and session
 * key, with the flag false.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SessionCallable implements Callable {
    final SessionHost owner;

    @Override
    public final Object call() {
        // Owner fields are read when call runs, not when the callable is created.
        ClickSession session = ClickSession.getInstance(this.owner.environment.context, this.owner.sessionKey, false);
        return new ClickSource(session);
    }

    SessionCallable(SessionHost owner) {
        this.owner = owner;
    }
}
