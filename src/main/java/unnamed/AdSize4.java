/*
 * Deprecated wrapper around AdSize2 that offers predefined size constants. Width, height, equals,
 * hashCode and toString all forward to the wrapped AdSize2, so two wrappers are equal exactly when
 * their delegates are equal.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public final class AdSize4 {


  private final AdSize2 delegate;

  /**
   * Unlike the other constants, this one passes negative values rather than pixel dimensions; how
   * they are read is left to AdSize2.
   */
  @RecentlyNonNull
  public static final AdSize4 AUTO_SIZE = new AdSize4(-1, -2, "mb");

  @RecentlyNonNull
  public static final AdSize4 BANNER_320_50 = new AdSize4(320, 50, "mb");

  @RecentlyNonNull
  public static final AdSize4 RECTANGLE_300_250 = new AdSize4(300, 250, "as");

  @RecentlyNonNull
  public static final AdSize4 WIDE_468_60 = new AdSize4(468, 60, "as");

  @RecentlyNonNull
  public static final AdSize4 LEADERBOARD_728_90 = new AdSize4(728, 90, "as");

  @RecentlyNonNull
  public static final AdSize4 SKYSCRAPER_160_600 = new AdSize4(160, 600, "as");

  /**
   * The string argument is dropped, and only width and height reach AdSize2. For example,
   * BANNER_320_50 ("mb") and a 320 by 50 size built with "as" would be equal.
   */
  private AdSize4(final int width, final int height, final String s) {
    this(new AdSize2(width, height));
  }

  public int getHeight() {
    return this.delegate.getHeight();
  }

  public int getWidth() {
    return this.delegate.getWidth();
  }

  @Override
  public boolean equals(@RecentlyNonNull final Object object) {
    // instanceof is false for null, so equals(null) returns false despite the annotation.
    if (!(object instanceof AdSize4)) {
      return false;
    }

    final AdSize4 other = (AdSize4) object;
    return this.delegate.equals(other.delegate);
  }

  @Override
  public int hashCode() {
    return this.delegate.hashCode();
  }

  @Override
  @RecentlyNonNull
  public String toString() {
    return this.delegate.toString();
  }

  public AdSize4(@RecentlyNonNull final AdSize2 adSize) {
    this.delegate = adSize;
  }

}
