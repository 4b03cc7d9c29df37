/*
 * Single-method callback with no arguments and no return value, used for a done notification.
 */
package unnamed;

public interface AdClickListener {

    void onDone();
}
