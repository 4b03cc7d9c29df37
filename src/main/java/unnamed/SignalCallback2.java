/*
 * Reports success as AdMetadata to the owner's sink, and marks the owner's state holder failed on
 * error.
 */
package unnamed;

final class SignalCallback2 implements Callback {
    final Owner owner;

    @Override
    public final void onFailure(Throwable th) {
        owner.stateHolder.setFailed(true);
    }

    SignalCallback2(Owner ownerVar) {
        owner = ownerVar;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result of any other type throws ClassCastException.
        AdMetadata adMetadata = (AdMetadata) obj;
        owner.sink.accept(adMetadata);
    }
}
