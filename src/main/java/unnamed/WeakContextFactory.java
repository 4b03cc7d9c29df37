/*
 * Hands out AdComponentContext's weak context reference through both get() and
 * getContextReference(), and checks on each call that the reference is not null.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class WeakContextFactory implements Provider3 {

  @Override
  public final Object get() {
    // The reference is fetched again on each call rather than cached in this factory.
    WeakReference<Context> reference = contextRef.getWeakContext();
    NullChecks.checkNotNull(reference);
    return reference;
  }

  private final AdComponentContext contextRef;

  public WeakContextFactory(AdComponentContext contextRef) {
    this.contextRef = contextRef;
  }

  public final WeakReference<Context> getContextReference() {
    WeakReference<Context> reference = contextRef.getWeakContext();
    NullChecks.checkNotNull(reference);
    return reference;
  }
}
