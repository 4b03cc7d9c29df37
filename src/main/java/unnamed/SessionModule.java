/*
 * Stateless module whose instances are identical whatever flag is passed.
 */
package unnamed;

public final class SessionModule {

    public SessionModule(boolean enabled) {
    }

}
