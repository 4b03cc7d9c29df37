/*
 * Supplier of the shared AppModule.instance, null-checked on each get; create returns
 * SingletonHolder.INSTANCE.
 */
package unnamed;

public final class SingletonProvider implements Supplier {

    @Override
    public final Object get() {
        AppContext appContext = AppModule.instance;
        Preconditions.checkNotNull(appContext);
        return appContext;
    }

    public static SingletonProvider create() {
        return SingletonHolder.INSTANCE;
    }
}
