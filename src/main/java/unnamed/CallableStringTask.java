/*
 * Adapts a Callable into a DeferredResult whose message is computed by calling it.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CallableStringTask extends DeferredResult {

  private final Callable callable;

  CallableStringTask(Callable callable, TaskAccess access) {
    super(false, 1, 5, null, null, null);
    this.callable = callable;
  }

  @Override
  final String getMessage() {
    try {
      // Runs the callable on each call; checked and unchecked exceptions, including a failed
      // String cast, all come out wrapped in RuntimeException.
      return (String) callable.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
