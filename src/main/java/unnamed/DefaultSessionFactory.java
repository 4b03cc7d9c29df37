package unnamed;

/**
 * Factory that creates a new {@link Session} on each call.
 */
public class DefaultSessionFactory extends BaseFactory {
    @Override
    public Session createSession() {
        return new Session();
    }
}
