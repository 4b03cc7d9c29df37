/*
 * Callback given a view and its insets, returning a WindowInsetsCompat.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public interface InsetsListener {
  WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
