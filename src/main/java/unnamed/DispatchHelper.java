/*
 * Callback that runs by calling invoke on the menu it wraps.
 */
package unnamed;

final class DispatchHelper implements Callback3 {

  static Callback3 wrap(Menu3 menu) {
    return new DispatchHelper(menu);
  }

  @Override
  public final void run() {
    delegate.invoke();
  }

  private final Menu3 delegate;

  private DispatchHelper(Menu3 menu3) {
    this.delegate = menu3;
  }
}
