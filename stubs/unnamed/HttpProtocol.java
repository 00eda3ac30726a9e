// Stand-in for OkHttp 5's Protocol (named only as HttpProtocol; the served okhttp 4.12 lacks HTTP_3): the
// protocols with their ALPN names in text.
package unnamed;

public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    public final String text;

    HttpProtocol(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
