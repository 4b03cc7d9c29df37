package unnamed;

import java.util.logging.Logger;

/**
 * A {@link WrapperFactory} that wraps a {@link PrimitiveGroup} in a {@link WrappedPrimitive}.
 */
final class LoggedFactory implements WrapperFactory {
    private static final Logger LOGGER = Logger.getLogger(LoggedFactory.class.getName());

    /**
     * Every call returns a new wrapper around the given group, with the second argument always
     * null.
     */
    @Override
    public final Object newInstance(PrimitiveGroup key) {
        return new WrappedPrimitive(key, null);
    }

    @Override
    public final Class<BasePrimitive> getKeyClass() {
        return BasePrimitive.class;
    }

    @Override
    public final Class<BasePrimitive> getWrapperClass() {
        return BasePrimitive.class;
    }
}
