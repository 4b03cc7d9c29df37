/*
 * Callback with a single no-argument onComplete notification.
 */
package unnamed;

public interface CompletionListener2 {
    void onComplete();
}
