/*
 * Returns the shared immutable set from Collections.emptySet on every get call.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider3 {

  private final ProviderModule module;

  public EmptySetProvider(ProviderModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    fl6.OooO0O0(set);
    return set;
  }
}
