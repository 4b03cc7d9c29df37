/*
 * A handle to a resource of type Z, exposing its class, a size and a recycle step.
 */
package unnamed;

public interface Request<Z> {
    Z get();
    Class<Z> getResourceClass();
    int getSize();

    void recycle();
}
