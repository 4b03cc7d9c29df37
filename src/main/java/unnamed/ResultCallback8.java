/*
 * Callback taking an int and an object, allowed to throw CallbackException.
 */
package unnamed;

public interface ResultCallback8 {
    void onResult(int i, Object obj) throws CallbackException;
}
