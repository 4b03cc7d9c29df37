/*
 * Reads a boolean setting from the preferences that PreferenceProvider supplies for the given key,
 * and hands those preferences to Condition.
 */
package unnamed;

import android.content.Context;

/** {@link Condition} for a boolean preference. */
public class BooleanPreferenceCondition extends Condition<Boolean> {

  public BooleanPreferenceCondition(Context context, PreferenceKey key) {
    super(PreferenceProvider.getInstance(context, key).getPreferences());
  }

  @Override
  boolean negate(Boolean value) {
    return !value;
  }

  /**
   * The value comes from booleanSetting, and negate flips it.
   */
  @Override
  boolean isEnabled(Preferences preferences) {
    return preferences.booleanSetting.getValue();
  }
}
