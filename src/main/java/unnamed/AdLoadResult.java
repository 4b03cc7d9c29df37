package unnamed;

import java.io.IOException;

/** A result container for a load attempt. */
public final class AdLoadResult {

    /** The request for this result. */
    public final RequestInfo request;

    /** The response for this result. */
    public final AdHolder response;

    /** The exception that occurred while making this result. */
    public final IOException error;

    /**
     * Number of retries made before this result was produced.
     */
    public final int retryCount;

    /**
     * Either response or error is expected to carry the outcome; the constructor checks neither.
     */
    public AdLoadResult(
            RequestInfo request, AdHolder response, IOException error, int retryCount) {
        this.request = request;
        this.response = response;
        this.error = error;
        this.retryCount = retryCount;
    }
}
