/*
 * Ad loader stub whose every load request fails: it logs that the required services are missing or
 * outdated and posts a FailureNotifier built on itself to the main handler.
 */
package unnamed;

final class OutdatedServicesCallback extends AdLoaderStub {
    final NoOpListener2 owner;

    OutdatedServicesCallback(NoOpListener2 noOpListener2, ConstructorTag tag) {
        this.owner = noOpListener2;
    }

    @Override
    public final void onError(RequestParcel requestParcel) {
        // Delegates with code 1; both load paths ignore the request and the code.
        onErrorWithCode(requestParcel, 1);
    }

    @Override
    public final void onErrorWithCode(RequestParcel requestParcel, int i) {
        Logger2.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        AdsUtils.mainHandler.post(new FailureNotifier(this));
    }

    @Override
    public final String getErrorMessage() {
        return null;
    }

    @Override
    public final String getErrorDetails() {
        return null;
    }

    @Override
    public final boolean isRetryable() {
        // Never retryable, and both message getters return null.
        return false;
    }
}
