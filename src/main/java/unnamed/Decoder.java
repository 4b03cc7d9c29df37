/*
 * Declares how a value of type T is built from a JSON object.
 */
package unnamed;

import org.json.JSONObject;

public interface Decoder<T> {

     T fromJson(JSONObject jsonObject);

}
