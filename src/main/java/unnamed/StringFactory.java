/*
 * Provider returning the module's string after a not-null check. get and getString do the same
 * work, calling provideString again on each call.
 */
package unnamed;

public final class StringFactory implements Provider3 {
    private final StringModule module;

    @Override
    public final Object get() {
        String value = module.provideString();
        Checks.checkNotNull(value);
        return value;
    }

    public final String getString() {
        String value = module.provideString();
        Checks.checkNotNull(value);
        return value;
    }

    public StringFactory(StringModule module) {
        this.module = module;
    }
}
