/*
 * Groups an AppContext, a JSONObject and a SessionStore2 in final public fields set once by the
 * constructor; CREATOR exposes a ResponseBundleCreator as its Encoder.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseBundle {
    public static final Encoder<ResponseBundle> CREATOR = new ResponseBundleCreator();
    public final AppContext context;
    public final JSONObject json;
    public final SessionStore2 session;

    public ResponseBundle(AppContext context, JSONObject json, SessionStore2 session) {
        this.context = context;
        this.json = json;
        this.session = session;
    }
}
