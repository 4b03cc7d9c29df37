/*
 * Callback that receives a single value of type T through onResult.
 */
package unnamed;

public interface Action<T> {

    void onResult(T t);
}
