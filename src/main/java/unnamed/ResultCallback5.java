/*
 * Callback that receives an AppEvent; its parameters are non-null by default.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ResultCallback5 {
    void onResult(AppEvent appEvent);
}
