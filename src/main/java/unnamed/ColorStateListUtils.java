/*
 * Builds ColorStateLists whose colors are sampled from another list, and helps inspect state sets.
 * buildStateList looks up colors for fixed state combinations through colorForState, which falls
 * back to transparent for a null list and, while ENABLED is set, doubles each color's alpha
 * through boostAlpha. fixDefaultColor turns a null list into a transparent one, and
 * hasEnabledInteractiveState tests whether a state set is both enabled and interactive.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

public class ColorStateListUtils {
    /**
     * Always true, so buildStateList returns its two-entry list and colorForState always applies
     * boostAlpha.
     */
    public static final boolean ENABLED = 1 == 1;
    /**
     * Shared state arrays, used both as lookup queries into the source list and as spec entries of
     * the lists built here.
     */
    private static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    private static final int[] STATE_HOVERED_FOCUSED = new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    private static final int[] STATE_HOVERED = new int[]{android.R.attr.state_hovered};
    private static final int[] STATE_SELECTED_PRESSED = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    private static final int[] STATE_SELECTED_HOVERED_FOCUSED = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] STATE_SELECTED_FOCUSED = new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
    private static final int[] STATE_SELECTED_HOVERED = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
    private static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
    private static final int[] STATE_ENABLED_PRESSED = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    static final String TAG = ColorStateListUtils.class.getSimpleName();

    /**
     * A ColorStateList picks the first spec that matches the view's state, so specific entries
     * must come before broader ones. A null argument is accepted, and every sampled color is then
     * transparent.
     */
    public static ColorStateList buildStateList(ColorStateList colorStateList) {
        if (ENABLED) {
            int[][] stateSets = new int[2][];
            int[] colors = new int[2];

            stateSets[0] = STATE_SELECTED;
            // Selected views take the color the source gives for selected plus pressed, with its
            // alpha doubled.
            colors[0] = colorForState(colorStateList, STATE_SELECTED_PRESSED);

            // StateSet.NOTHING is empty and matches any state, so it must be the last entry or it
            // would hide the others. Here it carries the source's pressed color.
            stateSets[1] = StateSet.NOTHING;
            colors[1] = colorForState(colorStateList, STATE_PRESSED);

            return new ColorStateList(stateSets, colors);
        }

        // The ten-entry list puts each selected combination ahead of plain selected and each
        // interactive state ahead of the final catch-all.
        int[][] stateSets = new int[10][];
        int[] colors = new int[10];

        stateSets[0] = STATE_SELECTED_PRESSED;
        colors[0] = colorForState(colorStateList, STATE_SELECTED_PRESSED);

        stateSets[1] = STATE_SELECTED_HOVERED_FOCUSED;
        colors[1] = colorForState(colorStateList, STATE_SELECTED_HOVERED_FOCUSED);

        stateSets[2] = STATE_SELECTED_FOCUSED;
        colors[2] = colorForState(colorStateList, STATE_SELECTED_FOCUSED);

        stateSets[3] = STATE_SELECTED_HOVERED;
        colors[3] = colorForState(colorStateList, STATE_SELECTED_HOVERED);

        stateSets[4] = STATE_SELECTED;
        // Zero is fully transparent, so a selected view with no pressed, hovered or focused state
        // shows no color.
        colors[4] = 0;

        stateSets[5] = STATE_PRESSED;
        colors[5] = colorForState(colorStateList, STATE_PRESSED);

        stateSets[6] = STATE_HOVERED_FOCUSED;
        colors[6] = colorForState(colorStateList, STATE_HOVERED_FOCUSED);

        stateSets[7] = STATE_FOCUSED;
        colors[7] = colorForState(colorStateList, STATE_FOCUSED);

        stateSets[8] = STATE_HOVERED;
        colors[8] = colorForState(colorStateList, STATE_HOVERED);

        // The empty catch-all is last and also transparent.
        stateSets[9] = StateSet.NOTHING;
        colors[9] = 0;

        return new ColorStateList(stateSets, colors);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static int boostAlpha(int color) {
        // Doubles the alpha and caps it at 255 while keeping RGB. For example, alpha 64 becomes
        // 128, but alpha 200 becomes 255 rather than 400, which would not fit in the alpha byte.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    private static int colorForState(ColorStateList list, int[] state) {
        // If no spec in the list matches, getColorForState returns the list's default color.
        int color = (list != null) ? list.getColorForState(state, list.getDefaultColor()) : Color.TRANSPARENT;
        return ENABLED ? boostAlpha(color) : color;
    }

    /**
     * A non-null list is returned as the same object. A null list becomes a single-color list of
     * 0, which is transparent for every state.
     */
    public static ColorStateList fixDefaultColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT >= 22) {
                if (Build.VERSION.SDK_INT <= 27) {
                    if (Color.alpha(colorStateList.getDefaultColor()) == 0) {
                        // The alpha is read but not used.
                        Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0));
                    }
                }
            }

            return colorStateList;
        }

        return ColorStateList.valueOf(0);
    }

    /**
     * Returns true only if the set holds state_enabled and at least one of focused, pressed or
     * hovered. For example, {enabled, pressed} gives true, while {pressed} or an empty array gives
     * false. Negated entries are negative ids, so they never match these checks.
     */
    public static boolean hasEnabledInteractiveState(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasInteractive = false;

        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if ((state == android.R.attr.state_focused) || (state == android.R.attr.state_pressed) || (state == android.R.attr.state_hovered)) {
                hasInteractive = true;
            }
        }

        if (!hasEnabled || !hasInteractive) {
            return false;
        }

        return true;
    }

    private ColorStateListUtils() {
    }
}
