package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Supplies an identifier asynchronously as a Task.
 */
public interface IdProvider {
    Task<String> getId();
}
