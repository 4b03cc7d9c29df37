/*
 * A stateless ValueCallback singleton whose only effect is the cast, which throws
 * ClassCastException for a non-null argument that is not a CallbackValue.
 */
package unnamed;

final class NoOpCallback2 implements ValueCallback {
    static final ValueCallback INSTANCE = new NoOpCallback2();

    private NoOpCallback2() {
    }

    @Override
    public final void accept(Object aResult) {
        // Only checks the argument's type
        CallbackValue value = (CallbackValue) aResult;
    }
}
