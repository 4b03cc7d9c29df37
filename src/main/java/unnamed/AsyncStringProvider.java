package unnamed;

import com.google.android.gms.tasks.Task;

/** Provides a string asynchronously. */
public interface AsyncStringProvider {
  /** Returns a task generating a string. */
  Task<String> getAsyncString();
}
