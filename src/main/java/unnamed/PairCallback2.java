/*
 * Callback taking two strings, each non-null by the annotation on the interface.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface PairCallback2 {
    void accept(String first, String second);
}
