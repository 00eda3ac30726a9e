/*
 * Contract for building a RateLimitConfig from a JSON object and a parse context; may throw
 * JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    RateLimitConfig parse(ParseContext context, JSONObject json) throws JSONException;
}
