/*
 * Forwards a successful result to the owner's owner2 listener and drops failures; a result that
 * isn't AdMetadata throws ClassCastException.
 */
package unnamed;

final class ResultCallback7 implements SignalCallback {
    final MultiSourceLoader owner;

    @Override
    public final void onFailure(final Throwable t) {
    }

    @Override
    public final void onSuccess(Object o) {
        final AdMetadata adMetadata = (AdMetadata) o;
        this.owner.owner2.onResult(adMetadata);
    }

    ResultCallback7(final MultiSourceLoader owner) {
        this.owner = owner;
    }
}
