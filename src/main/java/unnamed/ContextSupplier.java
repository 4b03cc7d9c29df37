/*
 * Each getValue call passes the stored Context to ContextHelper.create and returns the result;
 * nothing is cached.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements ValueSource {
  public final Context context;

  @Override
  public final Object getValue() {
    Context context = this.context;
    int flags = FlagHolder.flags;
    return ContextHelper.create(context);
  }

  public ContextSupplier(Context context) {
    this.context = context;
  }
}
