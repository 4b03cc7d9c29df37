/*
 * Callback interface with a single no-argument completion notification.
 */
package unnamed;

public interface CompletionListener3 {
    void onComplete();
}
