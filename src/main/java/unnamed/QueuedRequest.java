/*
 * Immutable record of a RequestDescriptor with priority, deadlineMillis and retries, stored
 * unchanged without range checks.
 */
package unnamed;

final class QueuedRequest {
  final RequestDescriptor descriptor;

  final int priority;

  final long deadlineMillis;

  final int retries;

  QueuedRequest(RequestDescriptor descriptor, int priority, long deadlineMillis, int retries) {
    this.descriptor = descriptor;
    this.priority = priority;
    this.deadlineMillis = deadlineMillis;
    this.retries = retries;
  }
}
