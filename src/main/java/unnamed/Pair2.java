/*
 * Immutable pair of seek points compared by value; it equals only another Pair2 whose first and
 * second points are both equal.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

public final class Pair2 {

    public final SeekPoint first;

    public final SeekPoint second;

    public Pair2(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Pair2.class != obj.getClass()) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return 31 * first.hashCode() + second.hashCode();
    }

    @Override
    public String toString() {
        String firstString = first.toString();
        // The second point is printed only when it differs from the first, so equal points give
        // "[p]" and different ones give "[p, q]".
        String secondString = first.equals(second) ? "" : (", " + second.toString());
        return "[" + firstString + secondString + "]";
    }
}
