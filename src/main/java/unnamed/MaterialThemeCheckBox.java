/*
 * A check box whose button tint can come from theme colors. The constructor applies any buttonTint
 * attribute and stores the useMaterialThemeColors flag. onAttachedToWindow applies the theme tint
 * only when that flag is on and no button tint is set. setUseMaterialThemeColors either installs a
 * ColorStateList built once from colorPrimary, colorControlActivated and colorSurface and cached
 * in themeTintList, or clears the tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/** A check box that can tint its button with colors taken from the theme. */
public class MaterialThemeCheckBox extends AppCompatCheckBox {
  /**
   * Default style resource, used both to wrap the context in a theme overlay and to resolve the
   * styled attributes.
   */
  private static final int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
  private boolean useMaterialThemeColors;
  /**
   * Rows line up with the color array built in getMaterialThemeColorsTintList: enabled and
   * checked, enabled and unchecked, then the two disabled states, which share one color.
   */
  private static final int[][] STATE_COLOR_STATES =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };
  private ColorStateList themeTintList;

  /** Returns a {@link ColorStateList} defined by the theme. */
  private ColorStateList getMaterialThemeColorsTintList() {
    // The list is built once per view, so theme colors are not read again after the first call.
    if (themeTintList != null) {
      return themeTintList;
    }

    int colorPrimary = MaterialColors.getColor(this, R.attr.colorPrimary);
    int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);

    int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

    // Each state color layers a color over colorSurface at one of these alphas: 0.54 for
    // unchecked, full alpha for checked, and 0.38 for both disabled states.
    float alphaDisabled = 0.38f;
    float alphaUnchecked = 0.54f;
    float alphaChecked = 1.0f;

    int uncheckedColor = MaterialColors.layer(colorSurface, colorControlActivated, alphaUnchecked);

    // Use color primary with alphaChecked.
    int checkedColor = MaterialColors.layer(colorSurface, colorPrimary, alphaChecked);
    int disabledColor = MaterialColors.layer(colorSurface, colorControlActivated, alphaDisabled);

    themeTintList = new ColorStateList(STATE_COLOR_STATES,
        new int[]{ checkedColor, uncheckedColor, disabledColor, disabledColor});

    return themeTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Apply the theme colors only if no button tint has been set.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      // Passing true stores the flag again and installs the cached theme tint list.
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean value) {
    useMaterialThemeColors = value;
    if (value) {
      CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // Passing null clears any button tint, including one set from the buttonTint attribute.
      CompoundButtonCompat.setButtonTintList(this, (ColorStateList) null);
    }
  }

  public MaterialThemeCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.checkboxStyle);
  }

  public MaterialThemeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(
        MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes),
        attrs,
        defStyleAttr);
    // getContext() returns the overlay-wrapped context given to super, so attributes resolve
    // against the overlay theme.
    Context context2 = getContext();

    TypedArray attributes =
        ThemeEnforcement.obtainStyledAttributes(
            context2,
            attrs,
            R.styleable.MaterialCheckBox,
            defStyleAttr,
            defStyleRes);

    if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(
          this, MaterialResources.getColorStateList(context2, attributes, R.styleable.MaterialCheckBox_buttonTint));
    }
    // The flag is only stored here; the theme tint is applied later in onAttachedToWindow, and
    // only if no button tint exists by then.
    useMaterialThemeColors =
        attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
    // The TypedArray is recycled once both attributes have been read.
    attributes.recycle();
  }
}
