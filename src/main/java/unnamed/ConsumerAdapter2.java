/*
 * Treats each accepted object as a Sink and hands it the listener given at construction; other
 * objects throw ClassCastException.
 */
package unnamed;

final class ConsumerAdapter2 implements Consumer2 {

    private final com.google.android.gms.internal.ads.o00Oo0 listener;

    @Override
    public final void accept(Object obj) {
        ((Sink) obj).receive(this.listener);
    }

    ConsumerAdapter2(com.google.android.gms.internal.ads.o00Oo0 listener) {
        this.listener = listener;
    }
}
