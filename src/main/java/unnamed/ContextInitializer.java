/*
 * Supplier whose get initializes the FlagProvider singleton with the stored context and always
 * returns null.
 */
package unnamed;

import android.content.Context;

final class ContextInitializer implements Supplier2 {

  private final Context context;

  @Override
  public final Object get() {
    Context context = this.context;
    Flag<String> flag = ConfigFlags.flag;
    FlagProvider.getInstance().init(context);
    return null;
  }

  ContextInitializer(Context c) {
    this.context = c;
  }
}
