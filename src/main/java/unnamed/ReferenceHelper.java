/*
 * Constraint layout helper that can push its own visibility and elevation onto the views it
 * references. init switches each behavior on only when its attribute appears in XML; the
 * attribute's value is never read. On attach to a ConstraintLayout parent, with either behavior
 * on, the helper copies its visibility to each referenced view and adds its positive elevation to
 * each view's translation Z. setElevation and setVisibility change the helper itself and then call
 * applyLayoutFeatures.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferenceHelper extends androidx.constraintlayout.widget.ConstraintHelper {
    private boolean elevationEnabled;

    private boolean visibilityEnabled;

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // With no attributes both flags stay false, so onAttachedToWindow returns straight after
        // the superclass call.
        if (attributeSet != null) {
            TypedArray  obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet,  ResourceIds2.referenceHelperAttrs);
            int indexCount =  obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index =  obtainStyledAttributes.getIndex(i);
                if (index ==  ResourceIds2.visibilityAttr) {
                    this.visibilityEnabled = true;
                } else if (index ==  ResourceIds2.elevationAttr) {
                    this.elevationEnabled = true;
                }
            }
        }
    }


    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.visibilityEnabled && !this.elevationEnabled)
            return;
        ViewParent viewParent = getParent();
        // A parent that is not a ConstraintLayout leaves the referenced views untouched.
        if (viewParent != null && viewParent instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout)viewParent;
            int j = getVisibility();
            float f = getElevation();
            for (int i = 0; i < this.mCount; i++) {
                // Ids that do not resolve to a view in the parent are skipped.
                View view = constraintLayout.getViewById(this.mIds[i]);
                if (view != null) {
                    if (this.visibilityEnabled)
                        view.setVisibility(j);
                    // Elevation is added to the current value: a view at translation Z 2 under a
                    // helper of elevation 4 ends at 6. An elevation of zero or less changes
                    // nothing.
                    if (this.elevationEnabled && f > 0.0F)
                        view.setTranslationZ(view.getTranslationZ() + f);
                }
            }
        }
    }

    public void onConstraintsChanged(ConstraintsListener constraintsListener, int first, int second) {}

    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyLayoutFeatures();
    }

    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    protected ReferenceHelper() {
        super(null);
    }
}
