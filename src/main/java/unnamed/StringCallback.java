/*
 * Single-method callback that receives one string result through onResult.
 */
package unnamed;

public interface StringCallback {
    void onResult(String token);
}
