/*
 * Declares one operation that turns a JSON object, within a ParseContext, into FrameInfo.
 */
package unnamed;

import org.json.JSONObject;

interface ResultParser {
    FrameInfo parse(ParseContext context, JSONObject json);
}
