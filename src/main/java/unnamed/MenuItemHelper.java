/*
 * Each setter forwards a menu-item setting to the SupportMenuItem method when the item implements
 * that interface, and otherwise to the platform MenuItem method only on API 26 or later. On older
 * platforms a plain MenuItem is left unchanged. wrap attaches the action provider only to support
 * items and returns any other item as given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

public final class MenuItemHelper {

    /**
     * Items that are not SupportMenuItem are returned unchanged, without the action provider
     * attached.
     */
    public static MenuItem wrap(final MenuItem menuItem, final ActionProvider menuItemActionProviderDelegate) {
        if (menuItem instanceof SupportMenuItem) {
            // The caller receives whatever setSupportActionProvider returns, not necessarily the
            // same reference that was passed in.
            return ((SupportMenuItem) menuItem).setSupportActionProvider(menuItemActionProviderDelegate);
        }
        return menuItem;
    }

    public static void setAlphabeticShortcutCompat(final MenuItem menuItem, final char alphaChar, final int alphaModifiers) {
        // The support check runs before the version check, so a SupportMenuItem always uses its
        // own implementation, even on API 26 and later.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setAlphabeticShortcut(alphaChar, alphaModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // The two-argument platform setter is only called from API 26; on lower versions the
            // call is skipped with no error.
            menuItem.setAlphabeticShortcut(alphaChar, alphaModifiers);
        }
    }

    public static void setContentDescriptionCompat(final MenuItem menuItem, final CharSequence contentDescription) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setContentDescription(contentDescription);
        }
    }

    public static void setIconTintListCompat(final MenuItem menuItem, final ColorStateList iconTintList) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setIconTintList(iconTintList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // A null tint list is not filtered here and reaches whichever setter is chosen.
            menuItem.setIconTintList(iconTintList);
        }
    }

    public static void setNumericShortcutCompat(final MenuItem menuItem, final char numericChar, final int numericModifiers) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setNumericShortcut(numericChar, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setNumericShortcut(numericChar, numericModifiers);
        }
    }

    public static void setIconTintModeCompat(final MenuItem menuItem, final PorterDuff.Mode iconTintMode) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setIconTintMode(iconTintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setIconTintMode(iconTintMode);
        }
    }

    public static void setTooltipTextCompat(final MenuItem menuItem, final CharSequence tooltipText) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setTooltipText(tooltipText);
        }
    }
}
