/*
 * Holds request-targeting values that are set once in the constructor (birthday, gender, keywords,
 * location, a flags int, and the test-device and family flags) and returns them unchanged through
 * the Configurable getters.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public final class UserProfile implements Configurable {
  private final Date birthday;
  private final int flags;
  private final Set<String> keywords;
  private final Location location;
  private final boolean testDevice;
  private final int gender;
  private final boolean designedForFamilies;
  private final String tag;

  /**
   * Each stored argument is kept as given, with no null checks or defensive copies, so callers
   * that share the keywords set or the Location see the same objects.
   */
  public UserProfile(Date birthday, int flags, Set<String> keywords, Location location,
      boolean testDevice, int gender, boolean designedForFamilies, int maxAdContentRating,
      String tag) {
    this.birthday = birthday;
    this.flags = flags;
    this.keywords = keywords;
    this.location = location;
    this.testDevice = testDevice;
    this.gender = gender;
    this.designedForFamilies = designedForFamilies;
    this.tag = tag;
  }

  @Override
  public final boolean isTestDevice() {
    return testDevice;
  }

  @Override
  @Deprecated
  public final Date getBirthday() {
    return birthday;
  }

  @Override
  public final int getGender() {
    return gender;
  }

  /**
   * Returns the same Set reference the constructor received, so changes made through it are
   * visible to every holder.
   */
  @Override
  public final Set<String> getKeywords() {
    return keywords;
  }

  @Override
  public final Location getLocation() {
    return location;
  }

  @Override
  @Deprecated
  public final boolean isDesignedForFamilies() {
    return designedForFamilies;
  }

  @Override
  @Deprecated
  public final int getFlags() {
    return flags;
  }
}
