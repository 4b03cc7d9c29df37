/*
 * Reports a duration and decides whether a given long value is accepted.
 */
package unnamed;

public interface LongValueSource {

  long getDuration();

  boolean accepts(long value);
}
