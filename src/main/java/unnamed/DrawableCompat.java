/*
 * Static helpers that run Drawable operations, most by calling straight through and a few by
 * branching on the platform level. Below API 23, clearing a color filter also walks wrapped and
 * container children. Below that level, layout direction is read and written through reflected
 * hidden Drawable methods cached in static fields, and tinting substitutes a tint-aware wrapper.
 * Each reflected method is looked up on first use and dropped after a failed invoke, so later
 * calls return defaults without retrying.
 */
package unnamed;

import androidx.core.graphics.drawable.TintAwareDrawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.AttributeSet;

import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;

public final class DrawableCompat {

    /**
     * Reflected getter; set to null after a failed invoke so later calls go straight to the
     * default of 0.
     */
    private static Method getLayoutDirectionMethod;
    /**
     * Becomes true once the lookup has been tried, even when the method was not found, so a
     * missing method is never searched for twice.
     */
    private static boolean getLayoutDirectionFetched;
    /**
     * Reflected setter, following the same lookup-once and null-after-failure rules as the getter.
     */
    private static Method setLayoutDirectionMethod;
    private static boolean setLayoutDirectionFetched;

    @Deprecated
    public static void jumpToCurrentState(Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    public static void applyTheme(Drawable drawable, Resources.Theme theme) {
        drawable.applyTheme(theme);
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return drawable.canApplyTheme();
    }

    public static void clearColorFilter(Drawable drawable) {
        // On API 23 and later the platform call alone is used; earlier levels also recurse into
        // nested drawables.
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter();
        } else {
            drawable.clearColorFilter();
            // Recursion covers three shapes: the inner drawable of an inset, the wrapped drawable
            // of a holder, and each non-null child of a container; any other drawable stops after
            // its own filter is cleared.
            if (drawable instanceof InsetDrawable) {
                InsetDrawable insetDrawable = (InsetDrawable) drawable;
                Drawable inner = insetDrawable.getDrawable();
                clearColorFilter(inner);
            } else if (drawable instanceof DrawableHolder) {
                DrawableHolder wrapDrawable = (DrawableHolder) drawable;
                Drawable wrapped = wrapDrawable.getDrawable();
                clearColorFilter(wrapped);
            } else if (drawable instanceof DrawableContainer) {
                DrawableContainer drawableContainer = (DrawableContainer) drawable;
                Drawable.ConstantState cs = drawableContainer.getConstantState();
                if (cs != null) {
                    // The container's constant state is cast to its container state to reach the
                    // child list; a null state means no children are visited.
                    DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) cs;
                    int childCount = drawableContainerState.getChildCount();

                    for (int i = 0; i < childCount; ++i) {
                        Drawable childDrawable = drawableContainerState.getChild(i);
                        if (childDrawable != null) {
                            clearColorFilter(childDrawable);
                        }
                    }
                }
            }
        }

    }

    public static int getAlpha(Drawable drawable) {
        return drawable.getAlpha();
    }

    public static int getLayoutDirection(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.getLayoutDirection();
        }

        // Below API 23 the first call looks the hidden method up and marks it fetched even when
        // the lookup throws.
        if (!getLayoutDirectionFetched) {
            try {
                getLayoutDirectionMethod = Drawable.class.getDeclaredMethod("getLayoutDirection");
                getLayoutDirectionMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }

            getLayoutDirectionFetched = true;
        }

        if (getLayoutDirectionMethod != null) {
            try {
                Object value = getLayoutDirectionMethod.invoke(drawable);
                // The reflected call returns a boxed Integer that is unboxed here; a failure in
                // either the invoke or the unboxing goes to the catch.
                int result = (Integer) value;
                return result;
            } catch (Exception e) {
                getLayoutDirectionMethod = null;
            }
        }

        return 0;
    }

    public static ColorFilter getColorFilter(Drawable drawable) {
        return drawable.getColorFilter();
    }

    public static void inflateDrawable(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        try {
            // inflate can throw checked exceptions; sneakyThrow rethrows them unchanged without
            // this method declaring them, and it never returns.
            drawable.inflate(resources, parser, attrs, theme);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
        drawable.setAutoMirrored(mirrored);
    }

    public static void setHotspot(Drawable drawable, float x, float y) {
        drawable.setHotspot(x, y);
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        drawable.setHotspotBounds(left, top, right, bottom);
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(layoutDirection);
        } else {
            if (!setLayoutDirectionFetched) {
                try {
                    setLayoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                    setLayoutDirectionMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }

                setLayoutDirectionFetched = true;
            }

            // Returns true only when the reflected setter ran without throwing. After an invoke
            // failure, every later call returns false without trying.
            if (setLayoutDirectionMethod != null) {
                try {
                    setLayoutDirectionMethod.invoke(drawable, layoutDirection);
                    return true;
                } catch (Exception e) {
                    setLayoutDirectionMethod = null;
                }
            }

            return false;
        }
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }

    public static Drawable wrapForTinting(Drawable drawable) {
        // On API 23 and later the drawable comes back as is; below that, a drawable that is not a
        // TintAwareDrawable is wrapped by the androidx helper.
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        } else {
            if (!(drawable instanceof TintAwareDrawable)) {
                return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
            } else {
                return drawable;
            }
        }
    }

    /**
     * Strips one DrawableHolder layer and returns anything else unchanged; the cast to T is
     * unchecked, so a wrong type fails at the caller.
     */
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        if (drawable instanceof DrawableHolder) {
            DrawableHolder wrapDrawable = (DrawableHolder) drawable;

            T wrapped = (T) wrapDrawable.getDrawable();

            return wrapped;
        } else {
            return (T) drawable;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
