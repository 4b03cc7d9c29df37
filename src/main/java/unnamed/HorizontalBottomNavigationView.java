/*
 * Lays out menu item views in one horizontal row, sizing them in onMeasure and placing them in
 * onLayout. onMeasure first fills the shared itemWidths array with a slot width per child, then
 * measures every visible child to exactly that width and the fixed itemHeight, so onLayout only
 * has to stack the measured widths. There are two sizing modes. When the label mode is shifting
 * and horizontal translation is enabled, the selected item gets its own slot and the others share
 * the rest. Otherwise every visible item gets an equal slot. The dimension fields are read once
 * from resources in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.R;

public class HorizontalBottomNavigationView extends com.google.android.material.navigation.NavigationBarMenuView {

    private int maxItemWidth;
    /**
     * Per-child slot widths, indexed like the children and reused across measure passes; gone
     * children get 0.
     */
    private int[] itemWidths;
    private int itemHeight;
    /**
     * Holds the item minimum-width dimension; in shifting mode onMeasure reserves this much per
     * unselected item before sizing the selected one.
     */
    private int itemGap;
    private int itemWidthLimit;
    private int minItemWidth;
    private boolean itemHorizontalTranslationEnabled;

    public HorizontalBottomNavigationView(Context context) {
        super(context);
        maxItemWidth = context.getResources().getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        itemGap = context.getResources().getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        itemWidthLimit = context.getResources().getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        minItemWidth = context.getResources().getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.design_bottom_navigation_height);
    }

    @Override
    protected com.google.android.material.navigation.NavigationBarItemView createNavigationBarItemView(Context context) {
        return new com.google.android.material.bottomnavigation.BottomNavigationItemView(context);
    }

    public boolean isItemHorizontalTranslationEnabled() {
        return itemHorizontalTranslationEnabled;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int viewWidth = r - l;
        int viewHeight = b - t;
        int offset = 0;
        // Visible children are placed edge to edge in child order, each spanning the full height.
        // Because offset grows only by visible children's measured widths, gone children take no
        // space; under RTL the row starts from the right edge.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            if (androidx.core.view.ViewCompat.getLayoutDirection(this) == 1) {
                // RTL layout
                int right = viewWidth - offset;
                child.layout(
                        right - child.getMeasuredWidth(),
                        0,
                        right,
                        viewHeight);
            } else {
                child.layout(
                        offset,
                        0,
                        offset + child.getMeasuredWidth(),
                        viewHeight);
            }

            offset += child.getMeasuredWidth();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        androidx.appcompat.view.menu.MenuBuilder menu = getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int menuSize = menu.getVisibleItems().size();
        int childCount = getChildCount();
        // The array is reallocated only when there are more children than slots, so a larger
        // earlier array is kept.
        if (itemWidths == null || itemWidths.length < childCount) {
            itemWidths = new int[childCount];
        }
        int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY);

        if (isShifting(getLabelVisibilityMode(), menuSize) && isItemHorizontalTranslationEnabled()) {
            View selectedChild = getChildAt(getSelectedItemPosition());
            int largestItemWidth = minItemWidth;
            if (selectedChild.getVisibility() != View.GONE) {
                selectedChild.measure(
                        View.MeasureSpec.makeMeasureSpec(itemWidthLimit, View.MeasureSpec.AT_MOST),
                        heightSpec);
                largestItemWidth = Math.max(largestItemWidth, selectedChild.getMeasuredWidth());
            }

            // A gone selected child counts as zero here, so all menuSize items are then treated as
            // unselected.
            int selectedChildCount = selectedChild.getVisibility() != View.GONE ? 1 : 0;
            int unselectedChildCount = menuSize - selectedChildCount;
            int totalGapWidth = itemGap * unselectedChildCount;
            // Example with width 360, itemGap 80, itemWidthLimit 168, maxItemWidth 96,
            // minItemWidth 96 and a selected item measuring 150: the three unselected items
            // reserve 240, so the selected slot is min(120, 150) = 120. The remaining 240 gives
            // itemWidth min(80, 96) = 80, and no pixels are left over.
            int adjustedLargestItemWidth = Math.min(
                    width - totalGapWidth,
                    Math.min(largestItemWidth, itemWidthLimit));
            int parentWidth = width - adjustedLargestItemWidth;
            int itemWidth = Math.min(
                    parentWidth / (unselectedChildCount == 0 ? 1 : unselectedChildCount),
                    maxItemWidth);

            // These are pixels left over from the division and the maxItemWidth cap; visible
            // children in index order, selected or not, each take one until they run out.
            int totalExtendedWidth = parentWidth - unselectedChildCount * itemWidth;

            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != View.GONE) {
                    // Set the size of the item view accounting for extra width when available.
                    itemWidths[i] = i == getSelectedItemPosition() ? adjustedLargestItemWidth : itemWidth;
                    if (totalExtendedWidth > 0) {
                        itemWidths[i]++;
                        totalExtendedWidth--;
                    }
                } else {
                    itemWidths[i] = 0;
                }
            }
        } else {
            // Example: width 362 with three items and itemWidthLimit 168 gives slots of 120 and 2
            // leftover pixels, so the first two visible items get 121 and the third gets 120.
            int maxAvailable = width / (menuSize != 0 ? menuSize : 1);
            int parentWidth = Math.min(maxAvailable, itemWidthLimit);

            // When itemWidthLimit caps the slot, the leftover is larger, but each child still
            // gains at most one pixel, so the row can end up narrower than width.
            int totalExtendedWidth = width - menuSize * parentWidth;

            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != View.GONE) {
                    // Set the size of the item view accounting for extra width when available.
                    itemWidths[i] = parentWidth;
                    if (totalExtendedWidth > 0) {
                        itemWidths[i]++;
                        totalExtendedWidth--;
                    }
                } else {
                    itemWidths[i] = 0;
                }
            }
        }

        int totalChildWidth = 0;

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // Measure the width of the item view with correct width assigned to each item view.
            child.measure(
                    View.MeasureSpec.makeMeasureSpec(itemWidths[i], View.MeasureSpec.EXACTLY), heightSpec);
            // Writes the measured width back into the child's layout params so they match the
            // assigned slot.
            child.getLayoutParams().width = child.getMeasuredWidth();

            totalChildWidth += child.getMeasuredWidth();
        }

        // Width is forced to exactly the sum of the child widths, whatever the incoming width
        // mode, and height is forced to itemHeight.
        setMeasuredDimension(
                View.resolveSizeAndState(
                        totalChildWidth,
                        View.MeasureSpec.makeMeasureSpec(totalChildWidth, View.MeasureSpec.EXACTLY),
                        0),
                View.resolveSizeAndState(itemHeight, heightSpec, 0));
    }

    /**
     * Only read during the next measure pass; this setter does not request a layout itself.
     */
    public void setItemHorizontalTranslationEnabled(boolean enable) {
        itemHorizontalTranslationEnabled = enable;
    }
}
