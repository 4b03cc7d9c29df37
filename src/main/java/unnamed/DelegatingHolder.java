/*
 * Keeps the given ResponseCallback in a final, package-visible delegate field.
 */
package unnamed;

final class DelegatingHolder implements NonNullDefaults {

    final ResponseCallback delegate;

    DelegatingHolder(RtbAdapterImpl rtbAdapter, ResponseCallback responseCallback) {
        this.delegate = responseCallback;
    }
}
