/*
 * Declares accessors for a first value, a second value and a count.
 */
package unnamed;

interface IntSource {
  int getFirstValue();
  int getSecondValue();
  int getCount();
}
