package unnamed;

/**
 * Provider whose get returns a new PatternMatcher each time; getInstance returns one shared
 * provider.
 */
public final class PatternMatcherProvider implements Provider3 {
    @Override
    public final Object get() {
        return new PatternMatcher();
    }

    public static PatternMatcherProvider getInstance() {
        return SharedHelperHolder.instance;
    }
}
