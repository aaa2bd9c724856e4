// Stand-in for the app's own HTTP server, which is not part of this tree and can't be had: a small
// server on 127.0.0.1 that answers the paths of the app's Retrofit interfaces in the app's JSON shape
// (code/msg/data/fun; 200 = ok), doing each endpoint's work on the data of seed.json beside it.
// Start it alone with `mvn -B -q exec:java@server` (README); tests and the start command start it in-process.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInServer {

    /** One endpoint: reads the request, changes the data, returns what goes into "data". */
    public interface Endpoint {
        Object handle(Request request) throws ApiError;
    }

    /** A failed call: the app shows msg; fun (may be null) routes the app as its code says. */
    public static final class ApiError extends Exception {
        final int code;
        final Object fun;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object fun) {
            super(msg);
            this.code = code;
            this.fun = fun;
        }
    }

    public static final class Request {
        public final String path;
        public final Map<String, String> params;
        public final String token;
        /** Set by an endpoint that signs the user in: sent back as the cookie token. */
        public String newToken;

        Request(String path, Map<String, String> params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Endpoint> routes = new HashMap<>();
    /** The SMS sent: phone -> the last code issued (a test reads it as the user reads the SMS). */
    public final Map<String, String> sms = new HashMap<>();
    public final JsonObject data;
    private HttpServer http;

    public StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        Endpoints.register(this);
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one). */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    /** The base URL the app's setting points at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String token = cookieToken(ex);
        Endpoint endpoint = routes.get(path);
        if (endpoint == null && path.indexOf('/') > 0) {
            endpoint = routes.get(path.substring(0, path.indexOf('/')) + "/*");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        int status = 200;
        if (endpoint == null) {
            status = 404;
            body.put("code", 404);
            body.put("msg", "没有这个接口: " + path);
        } else {
            try {
                Request request = new Request(path, params, token);
                Object result = endpoint.handle(request);
                if (request.newToken != null) {
                    ex.getResponseHeaders().add("Set-Cookie", "token=" + request.newToken + "; Path=/");
                }
                if (result instanceof RawBytes) {
                    ex.getResponseHeaders().set("Content-Type", ((RawBytes) result).contentType);
                    send(ex, 200, ((RawBytes) result).bytes);
                    return;
                }
                if (result instanceof RawPage) {
                    byte[] page = ((RawPage) result).html.getBytes(StandardCharsets.UTF_8);
                    ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    send(ex, 200, page);
                    return;
                }
                if (result instanceof Raw) {
                    send(ex, 200, GSON.toJson(((Raw) result).json).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                body.put("code", 200);
                body.put("msg", result instanceof Answer ? ((Answer) result).msg : "ok");
                body.put("data", result instanceof Answer ? ((Answer) result).data : result);
            } catch (ApiError e) {
                body.put("code", e.code);
                body.put("msg", e.getMessage());
                body.put("data", null);
                if (e.fun != null) body.put("fun", e.fun);
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The token of the signed-in user, from the cookie the app's OkHttp keeps (Cookie: token=...). */
    private static String cookieToken(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String pair : header.split(";")) {
                String p = pair.trim();
                if (p.startsWith("token=")) return p.substring(6);
            }
        }
        return null;
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A success whose msg the app shows (a toast such as "登录成功"), with its data. */
    public static final class Answer {
        final String msg;
        final Object data;

        public Answer(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** A body sent as it is, not wrapped in code/msg/data (WeChat's own API answers so). */
    public static final class Raw {
        final JsonElement json;

        public Raw(JsonElement json) {
            this.json = json;
        }
    }

    /** An HTML page (the H5 tab, the browser, the Taobao authorisation page). */
    public static final class RawPage {
        final String html;

        public RawPage(String html) {
            this.html = html;
        }
    }

    /** A file sent as it is (the goods pictures, the update's apk). */
    public static final class RawBytes {
        final String contentType;
        final byte[] bytes;

        public RawBytes(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.url());
    }
}
