/*
 * Callback whose accept throws NullPointerException on every call, whatever its arguments.
 */
package unnamed;

final class UnsupportedConsumer implements ResultCallback, ErrorCallback {
    @Override
    public final void accept(int i, Object obj) {
        throw null;
    }
    UnsupportedConsumer(Owner owner) {
    }
}
