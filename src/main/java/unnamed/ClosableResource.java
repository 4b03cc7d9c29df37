/*
 * Abstract Closeable base whose static factory returns a new HttpConnector.
 */
package unnamed;

import java.io.Closeable;

public abstract class ClosableResource implements Closeable {
    public static HttpConnector newBuilder() {
        return new HttpConnector();
    }
}
