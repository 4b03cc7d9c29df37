/*
 * Supplies an empty set as its signals, passing it through fl6.OooO0O0 before returning it.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SignalsProvider implements xk6 {
    private final AppModule dependency;

    public SignalsProvider(AppModule dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object getSignals() {
        Set signalsProvided = Collections.emptySet();
        fl6.OooO0O0(signalsProvided);
        return signalsProvided;
    }
}
