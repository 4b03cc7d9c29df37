package unnamed;

/**
 * Two strings held as given; neither is checked for null.
 */
public class TokenPair {
    public final String first;
    public final String second;

    public TokenPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
