/*
 * Holds one delegate and, on each event, passes it to the given builder's OooOoo0 method.
 */
package unnamed;

final class ForwardingListener implements BuilderAction {
    private final com.google.android.gms.internal.ads.o00Oo0 delegate;

    @Override
    public final void onEvent(com.google.android.gms.internal.ads.o00000O builder) {
        builder.OooOoo0(this.delegate);
    }

    ForwardingListener(com.google.android.gms.internal.ads.o00Oo0 value) {
        this.delegate = value;
    }
}
