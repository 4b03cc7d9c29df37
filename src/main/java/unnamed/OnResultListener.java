/*
 * Contract for receiving a Payload through a single onResult call.
 */
package unnamed;

public interface OnResultListener {
    void onResult(Payload payload);
}
