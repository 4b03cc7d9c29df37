/*
 * Forwards window-inset callbacks for a view to the static EdgeToEdgeHelper.applyWindowInsets,
 * together with the activity captured at construction. The helper's return value becomes the
 * insets the view passes on.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

final class InsetsApplier implements View.OnApplyWindowInsetsListener {
   private final EdgeToEdgeHelper owner;
   private final Activity activity;

   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      return EdgeToEdgeHelper.applyWindowInsets(this.activity, view, insets);
   }

   InsetsApplier(EdgeToEdgeHelper owner, Activity activity) {
      this.owner = owner;
      this.activity = activity;
   }
}
