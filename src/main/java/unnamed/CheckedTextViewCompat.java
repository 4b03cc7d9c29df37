/*
 * Static helpers that set the check mark tint list and tint mode of a CheckedTextView and read its
 * check mark drawable. Each public method forwards to a private nested class, which calls the
 * view's own method for the same purpose, so no state is kept here.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewCompat {

    public static void setCheckMarkTintList(CheckedTextView view, ColorStateList tint) {
        CheckMarkTintImpl.setTintList(view, tint);
    }

    public static void setCheckMarkTintMode(CheckedTextView view, PorterDuff.Mode tintMode) {
        CheckMarkTintImpl.setTintMode(view, tintMode);
    }

    public static Drawable getCheckMarkDrawable(CheckedTextView view) {
        return CheckMarkDrawableImpl.getDrawable(view);
    }

    private static class CheckMarkTintImpl {
        CheckMarkTintImpl() {
        }

        static void setTintList(CheckedTextView view, ColorStateList tint) {
            view.setCheckMarkTintList(tint);
        }

        static void setTintMode(CheckedTextView view, PorterDuff.Mode tintMode) {
            view.setCheckMarkTintMode(tintMode);
        }
    }

    private static class CheckMarkDrawableImpl {
        CheckMarkDrawableImpl() {
        }

        /**
         * Returns whatever the view reports, which is null when no check mark drawable is set.
         */
        static Drawable getDrawable(CheckedTextView textView) {
            return textView.getCheckMarkDrawable();
        }
    }
}
