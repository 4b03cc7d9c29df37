/*
 * Forwards an app event's name and its optional info parameter to a callback, and logs a warning
 * instead when the name parameter is missing.
 */
package unnamed;

import java.util.Map;

public final class AppEventLogger implements EventHandler<Object> {
    private final PairCallback sink;

    public AppEventLogger(PairCallback sink) {
        this.sink = sink;
    }

    @Override
    public final void onEvent(Object sdk, Map<String, String> params) {
        String name = params.get("name");

        if (name == null) Logger.warn("App event with no name parameter.");
        else sink.accept(name, params.get("info"));
    }
}
