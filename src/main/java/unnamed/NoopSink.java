/*
 * Singleton Sink that declares no members of its own and is reached through INSTANCE.
 */
package unnamed;

final class NoopSink implements Sink {

  static final Sink INSTANCE = new NoopSink();

  private NoopSink() {
  }

}
