/*
 * Wraps one body value that the two methods read in different ways. resolveValue casts it to
 * TaskProvider and delegates to it. writeJson casts it to a byte array and writes a "params"
 * object holding either the Base64 body or its MD5 digest, plus the length.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;

public final class Base64BodyPayload implements JsonWritable, ValueResolver {
    public Object body;

    @Override
    public Object resolveValue() {
        TaskProvider bodyProvider = (TaskProvider) this.body;
        if (bodyProvider != null) {
            return bodyProvider.resolveValue();
        }
        // A null body leads to Failures.fail() before null is returned.
        Failures.fail();
        return null;
    }

    @Override
    public void writeJson(JsonWriter json) throws IOException {
        Object defaults = JsonDefaults.DEFAULT;
        json.name("params").beginObject();
        byte[] bodyBytes = (byte[]) this.body;
        int bodyLength = bodyBytes.length;
        String base64Body = Base64.encodeToString(bodyBytes, 0);
        // Bodies under 10000 bytes are sent inline as Base64 with flag 0. Larger bodies send only
        // an MD5 digest of the Base64 text, and that field is skipped when the digest is null.
        // bodylength is always written and counts raw bytes, not Base64 characters.
        if (bodyLength < 10000) {
            json.name("body").value(base64Body);
        } else {
            String digest = DigestUtils.digest(base64Body, "MD5");
            if (digest != null) {
                json.name("bodydigest").value(digest);
            }
        }
        json.name("bodylength").value(bodyLength);
        json.endObject();
    }

    public Base64BodyPayload(Object body) {
        this.body = body;
    }

    public Base64BodyPayload() {
    }
}
