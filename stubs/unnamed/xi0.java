// Stand-in for firebase-config's ConfigContainer.Builder (named only as xi0): a = the configs
// JSON; a() = build().
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class xi0 {
    public JSONObject a = new JSONObject();

    public yi0 a() throws JSONException {
        return new yi0(new JSONObject(a.toString()));
    }
}
