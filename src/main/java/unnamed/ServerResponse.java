/*
 * Parses a JSON server response from a streaming JsonReader. The actions come from the top-level
 * actions array, while the ad configs and a common configuration come from the first object of the
 * responses array. Unknown keys are skipped at each level, so extra fields do not stop parsing.
 * parse wraps construction, turns reader and format errors into ServerResponseParseException and
 * closes the reader in every case.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponse {

    public final List<ResponseAction> actions;
    public final List<AdResponse2> adConfigs;
    public final Configuration2 common;

    ServerResponse(final JsonReader jsonReader) throws IOException, JSONException {
        // This stays an empty list when no ad_configs key appears, so adConfigs is never null.
        List<AdResponse2> adConfigs = Collections.emptyList();
        final ArrayList<ResponseAction> list = new ArrayList<ResponseAction>();
        jsonReader.beginObject();
        Configuration2 common = null;
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if ("responses".equals(nextName)) {
                jsonReader.beginArray();
                // Only the first element of responses is read. An empty array makes beginObject
                // throw, and a second element makes endArray below throw IllegalStateException,
                // which parse reports as a parse failure.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName2 = jsonReader.nextName();
                    if ("ad_configs".equals(nextName2)) {
                        // A repeated ad_configs key replaces the earlier list instead of appending
                        // to it.
                        adConfigs = new ArrayList<AdResponse2>();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            adConfigs.add(new AdResponse2(jsonReader));
                        }
                        jsonReader.endArray();
                    } else if (nextName2.equals("common")) {
                        common = new Configuration2(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                jsonReader.endArray();
            } else if (nextName.equals("actions")) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    String nextString = null;
                    JSONObject jsonObject = null;
                    while (jsonReader.hasNext()) {
                        final String nextName3 = jsonReader.nextName();
                        if ("name".equals(nextName3)) {
                            nextString = jsonReader.nextString();
                        } else if ("info".equals(nextName3)) {
                            jsonObject = JsonUtils2.readJsonObject(jsonReader);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    // Actions without a name are dropped, while info may stay null. For example,
                    // {"info":{}} adds nothing.
                    if (nextString != null) {
                        list.add(new ResponseAction(nextString, jsonObject));
                    }
                    jsonReader.endObject();
                }
                jsonReader.endArray();
            } else {
                jsonReader.skipValue();
            }
        }
        this.actions = list;
        this.adConfigs = adConfigs;
        Configuration2 common2;
        // A missing common section is replaced by one parsed from an empty JSON object, so common
        // is never null.
        if(common == null)
            common2 =  new Configuration2((new JsonReader(new StringReader("{}"))));
        else
            common2 = common;
        this.common = common2;
    }

    public static ServerResponse parse(final Reader reader) throws ServerResponseParseException {
        try {
            return new ServerResponse(new JsonReader(reader));
        } catch (AssertionError | IllegalStateException | NumberFormatException | IOException | JSONException ex) {
            throw new ServerResponseParseException("unable to parse ServerResponse", (Throwable)ex);
        } finally {
            // The reader is closed whether parsing succeeds or fails, so the caller must not reuse
            // it.
            IoUtils.closeQuietly(reader);
        }
    }
}
