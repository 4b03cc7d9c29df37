/*
 * Collects child widgets in a growable array whose first size slots are in use.
 */
package unnamed;

import java.util.Arrays;

public class ChildList extends ConstraintWidget implements WidgetHelper {
    public ConstraintWidget[] items = new ConstraintWidget[4];
    public int size = 0;

    @Override
    public void add(ConstraintWidget widget) {
        // Null and the list itself are ignored, duplicates are not; when full the array doubles,
        // from 4 to 8 slots on the fifth add.
        if (widget != this && widget != null) {
            int newSize = this.size + 1;
            ConstraintWidget[] tempArray = this.items;
            if (newSize > tempArray.length) {
                this.items = Arrays.copyOf(tempArray, tempArray.length * 2);
            }
            ConstraintWidget[] updateArray = this.items;
            int index = this.size;
            updateArray[index] = widget;
            this.size = index + 1;
        }
    }

    @Override
    public void removeAll() {
        this.size = 0;
        // Nulling slots drops references to removed widgets while the array keeps its length.
        Arrays.fill(this.items, null);
    }

    @Override
    public void updateConstraints(LayoutContainer layoutContext) {
    }
}
