/*
 * Holds one AdRenderer and returns it through a package-private getter.
 */
package unnamed;

public final class ClientHolder {
    private final AdRenderer delegate;

    public ClientHolder(AdRenderer delegate) {
        this.delegate = delegate;
    }

    final AdRenderer getClient() {
        return this.delegate;
    }
}
