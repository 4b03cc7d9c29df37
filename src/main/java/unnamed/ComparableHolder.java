/*
 * Holds one public mutable value and implements Comparable over any object.
 */
package unnamed;

final class ComparableHolder implements Comparable {

    public Object value;

    @Override
    public final int compareTo(Object other) {
        throw null;
    }

}
