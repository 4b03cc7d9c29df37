/*
 * Immutable wrapper that carries a single AdEventContext reference.
 */
package unnamed;

public final class SessionHolder {
    public final AdEventContext session;

    public SessionHolder(AdEventContext session) {
        this.session = session;
    }
}
