/*
 * Value type pairing a Status2 outcome with a delay in milliseconds. The three error factories fix
 * the delay at -1, so only ok carries the caller's wait before the next request.
 */
package unnamed;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the implementation, including equals and hashCode over both properties.
 */
@AutoValue
public abstract class DispatchResult {

    public static DispatchResult fatalError() {
        return new AutoValue_DispatchResult(Status2.FATAL_ERROR, -1);
    }

    public static DispatchResult invalidPayload() {
        return new AutoValue_DispatchResult(Status2.INVALID_PAYLOAD, -1);
    }

    public static DispatchResult transientError() {
        return new AutoValue_DispatchResult(Status2.TRANSIENT_ERROR, -1);
    }

    public static DispatchResult ok(long nextRequestWaitMillis) {
        return new AutoValue_DispatchResult(Status2.OK, nextRequestWaitMillis);
    }

    public abstract Status2 getStatus();
    public abstract long getDelayMillis();

    public enum Status2 {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD;
    }

}
