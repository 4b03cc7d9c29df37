/*
 * Supplies two Clock4 instances: a primary clock source and a system clock source.
 */
package unnamed;

/** Creates {@link Clock4} instances. */
public abstract class Factories {

  static Clock4 createPrimary() {
    return new PrimaryClockSource();
  }

  static Clock4 createSecondary() {
    return new SystemClockSource();
  }
}
