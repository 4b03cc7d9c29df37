/*
 * Names two backoff choices, EXPONENTIAL and LINEAR, with no behaviour attached.
 */
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL,

    LINEAR
}
