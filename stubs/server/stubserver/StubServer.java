/*
 * StubServer: a small replacement for the app's backend, for local runs and tests.
 * It serves the API the app calls (client/ApiDynamic.kt), file upload and download, and the
 * privacy-policy / service-agreement pages, all from one port on 127.0.0.1. State lives in
 * memory and starts from seed.json on every start; nothing is written back.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final String UPLOAD_PREFIX = "/profile/upload/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;
    private final Path uploadDir;

    private StubServer(HttpServer http, ExecutorService pool, Api api, Path uploadDir) {
        this.http = http;
        this.pool = pool;
        this.api = api;
        this.uploadDir = uploadDir;
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. Seed: system property stub.seed or stubs/server/seed.json. */
    public static StubServer start(int port) {
        try {
            Path seed = Path.of(System.getProperty("stub.seed", "stubs/server/seed.json"));
            Map<String, Object> seedData;
            try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
                @SuppressWarnings("unchecked") Map<String, Object> m = GSON.fromJson(in, Map.class);
                seedData = m;
            }
            Path dir = Files.createTempDirectory("stubserver-upload");
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            StubServer s = new StubServer(http, pool, new Api(seedData), dir);
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (Stream<Path> files = Files.walk(uploadDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // best effort: the temp dir is only a scratch area
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9051;
        StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stub server running at http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            // "//common/upload" would parse as an authority, so take the path from the raw target.
            URI uri = ex.getRequestURI();
            String path = (uri.isAbsolute() ? uri.getRawPath() : uri.toString().split("[?#]", 2)[0])
                    .replaceAll("/{2,}", "/");
            byte[] body = ex.getRequestBody().readAllBytes();
            try {
                if (method.equals("GET") && path.startsWith(UPLOAD_PREFIX)) {
                    serveFile(ex, path.substring(UPLOAD_PREFIX.length()));
                } else if (method.equals("GET") && path.endsWith(".html")
                        && Stream.of("/docs/", "/wyn/", "/app/pages/", "/pages/").anyMatch(path::startsWith)) {
                    send(ex, 200, "text/html; charset=utf-8", docPage(path));
                } else if (path.equals("/common/upload")) {
                    if (!method.equals("POST")) {
                        sendJson(ex, 405, Api.error(405, "method not allowed", path));
                    } else if (api.user(sessionId(ex)) == null) {
                        sendJson(ex, 200, Api.expired(path).body());
                    } else {
                        sendJson(ex, 200, upload(ex, body));
                    }
                } else {
                    Map<String, String> params = new LinkedHashMap<>();
                    parseForm(ex.getRequestURI().getRawQuery(), params);
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                        parseForm(new String(body, StandardCharsets.UTF_8), params);
                    }
                    Api.Reply r = api.call(method, path, params, sessionId(ex));
                    if (r.cookie() != null) {
                        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + r.cookie() + "; Path=/");
                    }
                    sendJson(ex, r.status(), r.body());
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendJson(ex, 500, Api.error(1, "server error: " + e, path));
            }
        } finally {
            ex.close();
        }
    }

    private static String sessionId(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies == null) return null;
        for (String header : cookies) {
            for (String c : header.split(";")) {
                String t = c.trim();
                if (t.startsWith("JSESSIONID=")) return t.substring("JSESSIONID=".length());
            }
        }
        return null;
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- upload ----

    private Map<String, Object> upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = null;
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            for (String p : type.split(";")) {
                String t = p.trim();
                if (t.toLowerCase().startsWith("boundary=")) boundary = t.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return Api.error(1, "请使用 multipart/form-data 上传", "");
        byte[][] file = filePart(body, boundary);
        if (file == null) return Api.error(1, "缺少文件 (part \"file\")", "");
        String original = new String(file[0], StandardCharsets.UTF_8);
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.') + 1) : "";
        if (!ext.matches("[A-Za-z0-9]{1,10}")) ext = "bin";
        String name;
        synchronized (api) {
            name = System.currentTimeMillis() + "_" + api.nextId() + "." + ext;
        }
        Files.write(uploadDir.resolve(name), file[1]);
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isBlank()) host = "127.0.0.1:" + port();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "上传成功");
        m.put("fileName", UPLOAD_PREFIX + name);
        m.put("url", "http://" + host + UPLOAD_PREFIX + name);
        return m;
    }

    /** Returns {filename bytes, content} of the part named "file", or null. */
    static byte[][] filePart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2; // CRLF after the boundary line
            int he = indexOf(body, headEnd, start);
            if (he < 0) break;
            String headers = new String(body, start, he - start, StandardCharsets.UTF_8);
            int end = indexOf(body, next, he + 4);
            if (end < 0) break;
            String disp = headers.lines().filter(l -> l.toLowerCase().startsWith("content-disposition:"))
                    .findFirst().orElse("");
            if ("file".equals(dispParam(disp, "name"))) {
                String fn = dispParam(disp, "filename");
                return new byte[][]{(fn == null ? "" : fn).getBytes(StandardCharsets.UTF_8),
                        Arrays.copyOfRange(body, he + 4, end)};
            }
            pos = end + 2;
        }
        return null;
    }

    private static String dispParam(String disp, String key) {
        for (String p : disp.split(";")) {
            String t = p.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path f = uploadDir.resolve(name).normalize();
        if (name.contains("/") || !f.startsWith(uploadDir) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "pdf" -> "application/pdf";
            default -> "application/octet-stream";
        };
        send(ex, 200, type, Files.readAllBytes(f));
    }

    // ---- documents ----

    private static byte[] docPage(String path) {
        String title = path.endsWith("index17.html") ? "服务协议"
                : path.endsWith("index18.html") ? "隐私政策" : "文档";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>本页面由本地测试服务器提供，仅用于开发与测试。</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    // ---- responses ----

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
