/*
 * Single-method hook that receives a non-null Android Context for setup.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextInitializer3 {
    void initialize(@RecentlyNonNull Context context);
}
