/*
 * Builds request data from a checksum and also acts as a request verifier.
 */
package unnamed;

public interface AdRequestFactory<T> extends Verifier<Request<T>> {
    DataSource3 createRequest(Checksum request);
}
