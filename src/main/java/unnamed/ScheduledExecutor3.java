package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

final class ScheduledExecutor3 extends ScheduledThreadPoolExecutor {
    // The pool always uses three core threads; the size argument is ignored.
    ScheduledExecutor3(int size, ThreadFactory threadFactory) {
      // Whatever size is passed, the pool gets three core threads.
      super(3, threadFactory);
    }
}
