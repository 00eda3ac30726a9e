/*
 * Holds an HTTP request's URL, method, headers, body and tags, taken from a RequestBuilder. The
 * cache policy is parsed from the headers only on first request. newBuilder returns a builder
 * seeded with these fields, and toString masks sensitive header values.
 */
package unnamed;

import kotlin.Pair;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {
    public final ParsedUrl url;
    public final String method;
    public final Headers2 headers;
    public final RequestPayload body;
    public final Map tags;
    /**
     * Null until cacheControl first runs; after that it holds the parsed policy.
     */
    public CachePolicy lazyCacheControl;

    public HttpRequest(RequestBuilder builder) {
        ParsedUrl parsedUrl = builder.url;
        // A URL is required; a builder without one fails with "url == null".
        if (parsedUrl == null) {
            ErrorReporter.fail("url == null");
            throw null;
        }
        this.url = parsedUrl;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
        this.tags = HttpUtil.toImmutableMap(builder.tags);
    }

    public final CachePolicy cacheControl() {
        CachePolicy defaultPolicy = CachePolicy.DEFAULT_POLICY;
        Headers2 headers2 = this.headers;
        CachePolicy cached = this.lazyCacheControl;
        if (cached != null) {
            return cached;
        }
        // The parse result is stored, so later calls return it without parsing again.
        CachePolicy parsed = CachePolicyParser.parse(headers2);
        this.lazyCacheControl = parsed;
        return parsed;
    }

    public final RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder(0);
        // Empty tags reuse the shared empty map; non-empty tags are copied into a new
        // LinkedHashMap, so builder edits never reach this request.
        Map emptyMap = builder.tags = EmptyMaps.INSTANCE;
        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;
        Map map = this.tags;
        builder.tags = map.isEmpty() ? emptyMap : new LinkedHashMap(map);
        builder.headers = this.headers.newBuilder();
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers2 headers2 = this.headers;
        if (headers2.size() != 0) {
            sb.append(", headers=[");
            int i = 0;
            for (Object obj : headers2) {
                int next = i + 1;
                // Stops a header count above Integer.MAX_VALUE from wrapping to a negative index.
                if (i < 0) {
                    CollectionUtil.throwIndexOverflow();
                    throw null;
                }
                Pair header = (Pair) obj;
                String name = (String) header.getFirst();
                String value = (String) header.getSecond();
                // Separators go before every header except the first, for example "[a:1, b:2]".
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(name);
                sb.append(':');
                // sensitive header values are masked
                if (HeaderUtil.isSensitive(name)) {
                    // The real value never appears in the string; only the mask is printed.
                    value = "\u2588\u2588";
                }
                sb.append(value);
                i = next;
            }
            sb.append(']');
        }
        Map map = this.tags;
        if (!map.isEmpty()) {
            sb.append(", tags=");
            sb.append(map);
        }
        sb.append('}');
        return sb.toString();
    }
}
