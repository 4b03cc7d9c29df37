/*
 * Immutable record of a media load request that keeps its DataSpec, URI and response headers, plus
 * a process-wide counter for request ids.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestInfo {

    /**
     * Shared by all threads; getAndIncrement gives each nextId call a distinct value, starting at
     * 0 and rising by one per call.
     */
    private static final AtomicLong nextIdCounter = new AtomicLong();

    public static long nextId() {
        return nextIdCounter.getAndIncrement();
    }

    public RequestInfo(
            long requestId,
            DataSpec requestSource,
            Uri uri,
            Map<String, List<String>> headerMap,
            long uploadedLength,
            long uploadedTime,
            long totalResponseLength
    ) {
        this.source = requestSource;
        this.uri = uri;
        this.headers = headerMap;
    }

    public final DataSpec source;
    public final Map<String, List<String>> headers;
    public final Uri uri;
}
