package unnamed;

/**
 * A {@link Supplier} whose underlying {@link Supplier} delegate may be set after object creation.
 *
 * <p>Handlers added before the delegate is set are called once it is set; handlers added
 * afterwards are called right away.
 */

class DelegateProvider<T> implements Supplier<T>, DeferredSupplier<T> {

    /**
     * Placeholder setter for the uninitialized state; added handlers are chained after it.
     */
    private static final DeferredSupplier.Handler<Object> DELEGATE_SETTER = DelegateProvider::noOp;

    /**
     * Sentinel compared by identity to tell whether a delegate has been set; get() before that
     * returns null.
     */
    private static final Supplier<Object> UNINITIALIZED_PROVIDER = DelegateProvider::returnNull;

    private DeferredSupplier.Handler<T> setter;
    private volatile Supplier<T> delegate;

    /** Returns a new DelegateProvider with a delegate provider. */
    static <T> DelegateProvider<T> create(Supplier<T> delegate) {
        // Already initialized: addSetter runs handlers at once, and setDelegate throws.
        return new DelegateProvider<>(null, delegate);
    }

    /** Returns a new uninitialized DelegateProvider, with no delegate provider. */
    @SuppressWarnings("unchecked")
    static <T> DelegateProvider<T> createUninitialized() {
        return new DelegateProvider<T>((DeferredSupplier.Handler<T>) (Object) DELEGATE_SETTER,
                (Supplier<T>) (Object) UNINITIALIZED_PROVIDER);
    }

    private DelegateProvider(DeferredSupplier.Handler<T> setter, Supplier<T> delegate) {
        this.setter = setter;
        this.delegate = delegate;
    }

    private static void chainSetters(
            DeferredSupplier.Handler first, DeferredSupplier.Handler second, Supplier provider) {
        first.onAvailable(provider);
        second.onAvailable(provider);
    }

    @Override
    public void addSetter(DeferredSupplier.Handler<T> newSetter) {
        // Lock-free fast path; delegate is volatile, so a delegate that has been set is seen here.
        Supplier<T> local = delegate;
        Supplier<Object> uninitialized = UNINITIALIZED_PROVIDER;
        if (local != uninitialized) {
            newSetter.onAvailable(local);
            return;
        }
        Supplier<T> provider = null;
        synchronized (this) {
            // Re-read under the lock, since setDelegate may have run after the first check.
            local = delegate;
            if (local == uninitialized) {
                DeferredSupplier.Handler<T> oldSetter = setter;
                // Wrap the previous setter so handlers run in the order they were added.
                setter = v -> chainSetters(oldSetter, newSetter, v);
            } else {
                provider = local;
            }
        }
        if (provider != null) {
            newSetter.onAvailable(local);
        }
    }

    /** Sets {@link DelegateProvider#delegate}. This can be called only once. */
    void setDelegate(Supplier<T> newDelegate) {
        if (delegate != UNINITIALIZED_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredSupplier.Handler<T> setterCopy;
        synchronized (this) {
            setterCopy = setter;
            // The setter is cleared and the delegate published together under the lock, so
            // addSetter either chains or sees the delegate.
            setter = null;
            this.delegate = newDelegate;
        }
        // Queued handlers run once, outside the lock, with the new delegate.
        setterCopy.onAvailable(newDelegate);
    }

    @Override
    public T get() {
        return delegate.get();
    }

    private static void noOp(Supplier z) {
        return;
    }

    private static Object returnNull() {
        return null;
    }
}
