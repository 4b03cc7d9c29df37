/*
 * Provider that returns a fresh random UUID string on each get; getInstance returns one shared
 * instance.
 */
package unnamed;

import java.util.UUID;

public final class UuidSupplier
implements Provider3 {
    @Override
    public final Object get() {
        CrashReporter.ensureInitialized();
        String uuid = UUID.randomUUID().toString();
        Preconditions.checkNotNull(uuid);
        return uuid;
    }

    public static UuidSupplier getInstance() {
        return UuidSupplierHolder.INSTANCE;
    }
}
