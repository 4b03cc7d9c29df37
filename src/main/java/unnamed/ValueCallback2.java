/*
 * Generic callback that receives one result of type T through deliver.
 */
package unnamed;

public interface ValueCallback2<T> {

    void deliver(T result);
}
