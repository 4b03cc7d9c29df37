package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

/** A check box that can tint its button with colors taken from the theme. */
public class MaterialThemeCheckBox extends AppCompatCheckBox {
  private static final int defStyleRes = WidgetStyles.checkBox;
  private boolean useMaterialThemeColors;
  /**
   * Rows are matched in order and the first one that fits wins; a negative attribute means that
   * state must be absent.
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
    // Built once and cached, so later theme changes do not reach this list.
    if (themeTintList != null) {
      return themeTintList;
    }

    int colorPrimary = ThemeColors.getColor(this, ThemeAttrs.colorPrimary);
    int colorControlActivated = ThemeColors.getColor(this, ThemeAttrs.colorControlActivated);

    int colorSurface = ThemeColors.getColor(this, ThemeAttrs.colorSurface);

    float alphaDisabled = 0.38f;
    float alphaUnchecked = 0.54f;
    float alphaChecked = 1.0f;

    // Each state color combines colorSurface with another theme color at an alpha: 0.54 unchecked,
    // 1.0 checked, 0.38 disabled.
    int uncheckedColor = ThemeColors.layer(colorSurface, colorControlActivated, alphaUnchecked);

    // Use color primary with alphaChecked.
    int checkedColor = ThemeColors.layer(colorSurface, colorPrimary, alphaChecked);
    int disabledColor = ThemeColors.layer(colorSurface, colorControlActivated, alphaDisabled);

    // Colors line up with STATE_COLOR_STATES by index; both disabled rows share one color, so
    // checked state shows no difference while disabled.
    themeTintList = new ColorStateList(STATE_COLOR_STATES,
        new int[]{ checkedColor, uncheckedColor, disabledColor, disabledColor});

    return themeTintList;
  }

  /**
   * Theme colors are resolved here, after the constructor has read the attributes.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Apply the theme colors only if no button tint has been set.
    if (useMaterialThemeColors && ButtonTints.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Passing false clears the button tint entirely, including one set from XML.
   */
  public void setUseMaterialThemeColors(boolean value) {
    useMaterialThemeColors = value;
    if (value) {
      ButtonTints.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      ButtonTints.setButtonTintList(this, (ColorStateList) null);
    }
  }

  public MaterialThemeCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, ThemeAttrs.checkboxStyle);
  }

  public MaterialThemeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    // The context is wrapped with a theme overlay before super, so getContext() below returns the
    // wrapped one.
    super(
        ThemeOverlays.wrap(context, attrs, defStyleAttr, defStyleRes),
        attrs,
        defStyleAttr);
    Context context2 = getContext();

    TypedArray attributes =
        StyledAttributes.obtain(
            context2,
            attrs,
            StyleableAttrs.checkBox,
            defStyleAttr,
            defStyleRes);

    // An explicit buttonTint is applied here, and its presence stops the theme colors being
    // applied at attach time.
    if (attributes.hasValue(StyleableAttrs.checkBoxButtonTint)) {
      ButtonTints.setButtonTintList(
          this, ColorResources.getColorStateList(context2, attributes, StyleableAttrs.checkBoxButtonTint));
    }
    // Only records the flag; the tint itself is applied in onAttachedToWindow.
    useMaterialThemeColors =
        attributes.getBoolean(StyleableAttrs.checkBoxUseMaterialThemeColors, false);
    // Must come after the last read; the TypedArray cannot be used afterwards.
    attributes.recycle();
  }
}
