/*
 * Callback that receives one result typed as a LongValueSource.
 */
package unnamed;

public interface ResultCallback12<T extends LongValueSource> {
    void onResult(T t);
}
