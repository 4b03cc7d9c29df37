/*
 * Supplies a Context by passing the source's context through the network module and refusing a
 * null result.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory3 implements Provider3 {

  private final NetworkModule module;
  private final DependencyProvider<Context> contextSource;

  public ContextFactory3(
      NetworkModule module, DependencyProvider<Context> contextSource) {
    this.module = module;
    this.contextSource = contextSource;
  }

  @Override
  public final Object get() {
    // The source must be a ContextSource at runtime, or this cast throws ClassCastException.
    Context context = module.provideContext(((ContextSource) contextSource).getContext());
    Preconditions.checkNotNull(context);
    return context;
  }
}
