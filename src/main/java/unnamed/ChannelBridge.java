/*
 * Adapts response callbacks to an ErrorHandler2: JSON successes pass straight through, while error
 * strings are first wrapped in a ConfigException2.
 */
package unnamed;

import org.json.JSONObject;

final class ChannelBridge implements ResponseCallback3 {

    @Override
    public final void onError(String s) {
        sink.handleError(new ConfigException2(s));
    }

    @Override
    public final void onSuccess(JSONObject jsonobject) {
        sink.handleResponse(jsonobject);
    }

    ChannelBridge(ChannelHost bridge, ErrorHandler2 sink) {
        this.sink = sink;
    }

    final ErrorHandler2 sink;
}
