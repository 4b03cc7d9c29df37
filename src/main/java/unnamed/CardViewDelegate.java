/*
 * Card view operations (radius, elevation, maximum elevation, background color, minimum size and
 * padding) behind one interface. Most methods take the CardViewHost they act on.
 */
package unnamed;

import android.content.res.ColorStateList;

interface CardViewDelegate {

  void setRadius(CardViewHost cardView, float radius);

  float getRadius(CardViewHost cardView);

  void setMaxElevation(CardViewHost cardView, float maxElevation);

  float getMaxElevation(CardViewHost cardView);

  float getMinWidth(CardViewHost cardView);

  float getMinHeight(CardViewHost cardView);

  void setBackgroundColor(CardViewHost cardView, ColorStateList color);

  ColorStateList getBackgroundColor(CardViewHost cardView);

  void setElevation(CardViewHost cardView, float elevation);

  float getElevation(CardViewHost cardView);

  /**
   * The only member without a host argument, so it acts on no particular card.
   */
  void initStatic();

  void updatePadding(CardViewHost cardView);

  void onCompatPaddingChanged(CardViewHost cardView);
}
