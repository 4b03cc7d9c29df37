/*
 * Declares a load step that may throw IOException, and a cancel operation.
 */
package unnamed;

import java.io.IOException;

public interface Loadable {
    void load() throws IOException;

    void cancel();
}
