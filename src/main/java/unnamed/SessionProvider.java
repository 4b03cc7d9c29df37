/*
 * Provider that, on each get call, fetches a Session and pairs it with SharedExecutors.DEFAULT in
 * a new ListenerPair.
 */
package unnamed;

public final class SessionProvider implements Provider3 {

  private final SessionModule module;
  private final DependencyProvider<Session> provider;

  @Override
  public final Object get() {
    Session session = provider.get();
    return new ListenerPair<>(session, SharedExecutors.DEFAULT);
  }

  public SessionProvider(SessionModule module, DependencyProvider<Session> provider) {
    this.module = module;
    this.provider = provider;
  }
}
