/*
 * Pair of final strings compared by value: two pairs are equal when both positions hold equal
 * strings.
 */
package unnamed;

final class StringPair3 {

    public final String first;
    public final String second;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof StringPair3)) {
            return false;
        }

        StringPair3 third = (StringPair3) o;
        return first.equals(third.first) && second.equals(third.second);
    }

    /**
     * Hashes the two strings concatenated, with a null shown as "null". For example, ("ab", "c")
     * and ("a", "bc") both hash as "abc", which is allowed because only equal pairs must share a
     * hash.
     */
    @Override
    public final int hashCode() {
        String first = String.valueOf(this.first);
        String second = String.valueOf(this.second);
        return (second.length() != 0 ? first.concat(second) : new String(first)).hashCode();
    }

    public StringPair3(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
