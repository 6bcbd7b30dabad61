// Stand-in for the app's backend: own code, all state in memory (lost on stop). It serves the API the
// app calls (ApiStores, under /hr/api/), the files uploaded through common/uploadFile (/files/...)
// and the static pages agreement.html / manual.html at the server root.
package com.lorvedor.recruitment.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * JDK HttpServer on 127.0.0.1. Every API answer is JSON {"code":200,"info":..,"result":..}; a refused
 * request gets {"code":400,"info":"<message>"} and an unknown or bad token {"code":401,..} (all
 * with HTTP 200, so the app shows the info text). Each instance has its own fresh {@link State}.
 */
public class StubServer {

    static final String API = "/hr/api/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One API call: reads the request, returns the result object (or throws ApiError). */
    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    /** A refused request: code 400 (or 401) and the message the app shows. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String info) {
            super(info);
            this.code = code;
        }

        static ApiError bad(String info) {
            return new ApiError(400, info);
        }
    }

    /**
     * A request: query, form (urlencoded) and multipart text parameters merged, body first; for a
     * name sent twice (an ApiStores field and the same name added by the app's interceptors) the
     * first value counts.
     */
    static final class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        /** The uploaded parts (those with a filename) by name. */
        final Map<String, byte[]> files = new LinkedHashMap<>();

        void add(String name, String value) {
            List<String> values = params.get(name);
            if (values == null) {
                values = new ArrayList<>();
                params.put(name, values);
            }
            values.add(value == null ? "" : value);
        }

        /** First value, trimmed; "" when absent. */
        String p(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? "" : values.get(0).trim();
        }

        boolean has(String name) {
            return !p(name).isEmpty();
        }

        /** A parameter that must not be empty, else 400 with the message. */
        String need(String name, String message) throws ApiError {
            String value = p(name);
            if (value.isEmpty()) {
                throw ApiError.bad(message);
            }
            return value;
        }

        int page() {
            try {
                int page = Integer.parseInt(p("page"));
                return page < 1 ? 1 : page;
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    final State state;

    private StubServer(HttpServer server) {
        this.server = server;
        this.state = new State(this);
        new AccountApi(state).register(routes);
        new JobHunterApi(state).register(routes);
        new RecruiterApi(state).register(routes);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer stub = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The SMS code last sent to the phone (kept by getVerifyCode), or null: for in-process tests. */
    public String verifyCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** The feedback texts the user sent, oldest first: for in-process tests. */
    public List<String> feedback(String userId) {
        synchronized (state) {
            return new ArrayList<>(state.users.get(userId).feedback);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = start(port);
        System.out.println("Stub backend at " + stub.baseUrl() + " (API under " + API + ")");
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(API)) {
                api(exchange, path.substring(API.length()));
            } else if (path.startsWith("/files/")) {
                file(exchange, path.substring("/files/".length()));
            } else if (path.equals("/agreement.html") || path.equals("/manual.html")) {
                page(exchange, path.substring(1));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String route) throws IOException {
        Req req = parse(exchange);
        Handler handler = routes.get(route);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (handler == null) {
            send(exchange, 404, "application/json; charset=utf-8",
                    GSON.toJson(error(404, "接口不存在: " + route)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Object result;
            synchronized (state) {
                result = handler.handle(req);
            }
            answer.put("code", 200);
            answer.put("info", "操作成功");
            answer.put("result", result == null ? new LinkedHashMap<String, Object>() : result);
        } catch (ApiError e) {
            answer = error(e.code, e.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> error(int code, String info) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("info", info);
        return answer;
    }

    private void file(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = state.uploads.get(name);
        if (bytes == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/jpeg", bytes);
        }
    }

    private void page(HttpExchange exchange, String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/pages/" + name);
        if (in == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "page missing".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            send(exchange, 200, "text/html; charset=utf-8", readAll(in));
        } finally {
            in.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.flush();
        }
    }

    // ---------------------------------------------------------------- request parsing

    /** A body is the app's multipart upload or its urlencoded form. */
    private static Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(req, type, body);
        } else {
            parseUrlEncoded(req, new String(body, StandardCharsets.UTF_8));
        }
        parseUrlEncoded(req, exchange.getRequestURI().getRawQuery());
        return req;
    }

    private static void parseUrlEncoded(Req req, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            req.add(decode(name), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** Splits a multipart/form-data body: parts with a filename become uploads, the others parameters. */
    private static void parseMultipart(Req req, String contentType, byte[] body) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerValue(partHeaders, "name");
            String fileName = headerValue(partHeaders, "filename");
            if (name != null) {
                if (fileName != null) {
                    req.files.put(name, data);
                } else {
                    req.add(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /** The value of name="..." in a part's Content-Disposition header. */
    private static String headerValue(String headers, String key) {
        String marker = key + "=\"";
        int at = 0;
        while ((at = headers.indexOf(marker, at)) >= 0) {
            // "name=" must not match the tail of "filename="
            if (at == 0 || !Character.isLetter(headers.charAt(at - 1))) {
                int end = headers.indexOf('"', at + marker.length());
                return end < 0 ? null : headers.substring(at + marker.length(), end);
            }
            at += marker.length();
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
