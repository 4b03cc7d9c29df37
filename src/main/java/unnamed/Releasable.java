/*
 * Single-method interface for objects that free their resources through release().
 */
package unnamed;

public interface Releasable {
    void release();
}
