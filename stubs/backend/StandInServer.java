// Stand-in for the app's backends (Cloud Run functions, the OpenAI API, Google's TTS, Custom Search and autocomplete,
// YouTube transcripts and web pages): one local server on 127.0.0.1 that computes each answer from the request.
// The app reaches it through the "chatgpt.server" setting (unnamed/ServerRedirect): the original host comes first in
// the path, e.g. /chatwithandroid-3a4ej6sq5q-uc.a.run.app/ or /api.openai.com/v1/chat/completions.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StandInServer {
    public static final String SETTING = "chatgpt.server";

    private final HttpServer server;
    /** Every request the server answered, oldest first. */
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on a free port of 127.0.0.1 and points the app's clients at it. */
    public static StandInServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StandInServer standIn = new StandInServer(http);
        http.createContext("/", standIn::handle);
        http.start();
        System.setProperty(SETTING, "http://127.0.0.1:" + http.getAddress().getPort());
        return standIn;
    }

    public void stop() {
        System.clearProperty(SETTING);
        server.stop(0);
    }

    /** The newest request to a host that starts with prefix, or null. */
    public Request last(String hostPrefix) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).host.startsWith(hostPrefix)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String[] parts = rawPath.substring(1).split("/", 2);
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, values.get(0)));
        Request request = new Request(exchange.getRequestMethod(), parts[0], parts.length > 1 ? "/" + parts[1] : "/",
                exchange.getRequestURI().getRawQuery(), headers, readAll(exchange.getRequestBody()));
        requests.add(request);
        Answer answer;
        try {
            answer = route(request);
        } catch (RuntimeException e) {
            answer = Answer.json(500, "{\"error\":{\"message\":\"" + e + "\"}}");
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    /** Each backend has its own routes: chat, images, speech, and the web (search, autocomplete, transcripts, pages). */
    static Answer route(Request request) {
        String host = request.host;
        if (host.equals("api.openai.com")) {
            if (request.path.startsWith("/v1/images")) {
                return ImageRoutes.answer(request);
            }
            if (request.path.startsWith("/v1/audio") || request.path.equals("/v1/textToSpeech")) {
                return SpeechRoutes.answer(request);
            }
            return ChatRoutes.answer(request);
        }
        if (host.endsWith(".run.app")) {
            if (host.startsWith("genimages") || host.startsWith("editimages")) {
                return ImageRoutes.answer(request);
            }
            if (host.startsWith("texttospeech")) {
                return SpeechRoutes.answer(request);
            }
            if (host.startsWith("chat")) {
                return ChatRoutes.answer(request);
            }
        }
        if (host.startsWith("translate.google")) {
            return SpeechRoutes.answer(request);
        }
        return WebRoutes.answer(request);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** A request as the server received it: host is the app's original host, path and query follow it. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String host, String path, String query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** A query parameter, decoded, or null. */
        public String param(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                if (java.net.URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                    return eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    /** An answer: status, content type and body. */
    public static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer json(int status, String json) {
            return new Answer(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Answer notFound(Request request) {
            return json(404, "{\"error\":{\"message\":\"no stand-in for " + request.host + request.path + "\"}}");
        }
    }
}
