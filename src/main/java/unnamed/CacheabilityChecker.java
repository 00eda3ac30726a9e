/*
 * Decides whether an HTTP response may be cached for its request. Listed status codes qualify, 302
 * and 307 qualify only with caching headers, and no-store on either side vetoes.
 */
package unnamed;

public abstract class CacheabilityChecker {
    public static boolean isCacheable(HttpResponse httpResponse, HttpRequest httpRequest) {
        // Throws NullPointerException at once on a null request.
        httpRequest.getClass();
        int code = httpResponse.code;
        switch (code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                // Temporary redirects are only cacheable with explicit caching headers.
                if (HttpResponse.header(httpResponse, "Expires") == null && httpResponse.cacheControl().maxAgeSeconds == -1 && !httpResponse.cacheControl().isPublic && !httpResponse.cacheControl().isPrivate) {
                    return false;
                }
                break;
            default:
                // Example: a 500 response is never cacheable, whatever its headers.
                return false;
        }
        return (httpResponse.cacheControl().noStore || httpRequest.cacheControl().noStore) ? false : true;
    }
}
