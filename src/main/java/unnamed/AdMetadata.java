/*
 * Immutable pair that bundles a SessionHolder and a ServerResponse, each public and set once by
 * the constructor.
 */
package unnamed;

public final class AdMetadata {
    public final SessionHolder sessionHolder;
    public final ServerResponse serverResponse;

    public AdMetadata(SessionHolder sessionHolder, ServerResponse serverResponse) {
        this.sessionHolder = sessionHolder;
        this.serverResponse = serverResponse;
    }
}
