/*
 * Pairs a name with an index as a value key: equals compares the index first and then the name,
 * and hashCode is name hash times 31 plus index.
 */
package unnamed;

/**
 * Immutable pair of a name and an integer index.
 */
public class NameIndexPair {

    public final String name;
    public final int    index;

    public NameIndexPair(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NameIndexPair)) return false;
        NameIndexPair that = (NameIndexPair) o;
        if (this.index != that.index) return false;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.index;
    }
}
