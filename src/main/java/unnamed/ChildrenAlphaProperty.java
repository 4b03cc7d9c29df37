/*
 * Animatable property that records a group's children alpha in a view tag and copies it onto each
 * current child.
 */
package unnamed;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
      new ChildrenAlphaProperty("childrenAlpha");

  private ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup viewGroup) {
    Float value = (Float) viewGroup.getTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag);
    if (value != null) {
      return value;
    } else {
      // With no tag set yet, the group reports fully opaque children.
      return 1f;
    }
  }

  @Override
  public void set(ViewGroup viewGroup, Float alpha) {
    float value = alpha;
    // The tag is what get reads back; children added after this call keep their own alpha.
    viewGroup.setTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag, value);
    int num = viewGroup.getChildCount();
    for (int i = 0; i < num; i++) {
      View child = viewGroup.getChildAt(i);
      child.setAlpha(value);
    }
  }
}
