/*
 * Consumer that applies the stored Context to each accepted object, which must be an
 * AppLifecycleListener.
 */
package unnamed;

import android.content.Context;

final class ContextConfigurator implements Consumer2 {
  private final Context context;

  @Override
  public final void accept(Object rewarded) {
    ((AppLifecycleListener) rewarded).applyContext(context);
  }

  ContextConfigurator(Context context) {
    this.context = context;
  }
}
