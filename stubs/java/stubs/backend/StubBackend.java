// Stand-in for the app's backend server (written from the app's callers): the POST app/* API with its
// {code, msg, data, count} envelope, the object storage the OSS SDK uploads to, files and web pages.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend {
    /** The app's test host name; a JVM hosts file (stubs/hosts) maps it to the loopback address. */
    public static final String HOST = "test.example";
    public static final int DEFAULT_PORT = 10005;
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static StubBackend running;

    private final HttpServer server;
    private final ExecutorService pool;
    private final String base;
    private volatile Store store;
    private volatile Map<String, Api> apis;

    private StubBackend(int port) throws IOException {
        base = "http://" + HOST + ":" + port + "/";
        reset();
        server = HttpServer.create(new InetSocketAddress(address(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    /** Where the test host resolves (the JVM hosts file maps it to a loopback address), else the loopback address. */
    private static InetAddress address() {
        try {
            InetAddress a = InetAddress.getByName(HOST);
            return a.isLoopbackAddress() ? a : InetAddress.getLoopbackAddress();
        } catch (IOException e) {
            return InetAddress.getLoopbackAddress();
        }
    }

    /** Starts the server on a loopback port, or returns the one already running there. */
    public static synchronized StubBackend start(int port) {
        if (running != null && running.port() == port) return running;
        if (running != null) running.stop();
        try {
            StubBackend b = new StubBackend(port);
            // Started from a daemon thread, so the server's dispatcher thread is a daemon too and never holds the JVM open.
            Thread t = new Thread(b.server::start);
            t.setDaemon(true);
            t.start();
            t.join();
            running = b;
            System.out.println("[stub-backend] listening on " + b.server.getAddress() + " as " + b.base);
            return b;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("the stand-in backend cannot start on port " + port, e);
        }
    }

    public static StubBackend startDefault() {
        return start(DEFAULT_PORT);
    }

    public static synchronized StubBackend running() {
        return running;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        synchronized (StubBackend.class) {
            if (running == this) running = null;
        }
    }

    /** Drops all state and seeds it again from seed.json. */
    public Store reset() {
        Store st = new Store(base);
        Map<String, Api> routes = new HashMap<>();
        new Accounts(st).routes(routes);
        new Courses(st).routes(routes);
        new Camps(st).routes(routes);
        new Exams(st).routes(routes);
        new Mine(st).routes(routes);
        new Orders(st).routes(routes);
        store = st;
        apis = routes;
        return st;
    }

    /** The in-memory state: users, orders, progress, uploaded objects and SMS codes. */
    public Store store() {
        return store;
    }

    public String baseUrl() {
        return base;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Runs alone: java stubs.backend.StubBackend [port]. */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("POST") && path.startsWith("/app/")) api(ex, path.substring(5));
            else if (method.equals("PUT")) putObject(ex, path);
            else if (method.equals("GET")) get(ex, path);
            else send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> params = params(ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
        JsonObject env = new JsonObject();
        Store st = store;
        Map<String, Api> routes = apis;
        synchronized (st) {
            Req r = new Req(name, params, st.user(ex.getRequestHeaders().getFirst("AUTH_TOKEN")));
            try {
                Object out = routes.getOrDefault(name, routes.get("*")).call(r);
                Reply reply = out instanceof Reply ? (Reply) out : new Reply(out, "success", 0);
                env.addProperty("code", 0);
                env.addProperty("msg", reply.msg);
                env.add("data", Json.tree(reply.data));
                env.addProperty("count", reply.count);
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
                env.addProperty("count", 0);
            }
        }
        System.out.println("[stub-backend] app/" + name + " -> " + env.get("code") + " " + env.get("msg").getAsString());
        send(ex, 200, "application/json; charset=utf-8", Json.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Form fields from the query, then from an x-www-form-urlencoded, multipart/form-data or JSON body. */
    static Map<String, String> params(String query, String contentType, byte[] body) {
        Map<String, String> p = new LinkedHashMap<>();
        form(query, p);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/")) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : all.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher m = PART_NAME.matcher(head < 0 ? "" : part.substring(0, head));
                if (!m.find()) continue;
                String v = part.substring(head + 4);
                if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
                p.put(m.group(1), new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            return p;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            form(text, p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            if (!k.isEmpty()) p.put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void get(HttpExchange ex, String path) throws IOException {
        Store st = store;
        Store.Blob blob;
        synchronized (st) {
            if (path.startsWith("/files/")) blob = st.file(path.substring(7));
            else if (path.startsWith("/embed/")) blob = page(st, path.substring(7));
            else blob = st.objects.get(objectKey(st, ex, path));
        }
        if (blob == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, blob.type, blob.bytes);
    }

    private static Store.Blob page(Store st, String name) {
        JsonObject pages = st.seed.getAsJsonObject("pages");
        if (!pages.has(name)) return null;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + Json.s(pages, name) + "</body></html>";
        return new Store.Blob(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** Virtual-host style (Host "<bucket>.test.example"), path style ("/<bucket>/<key>") or a plain "/<key>". */
    private static String objectKey(Store st, HttpExchange ex, String path) {
        String host = ex.getRequestHeaders().getFirst("Host");
        String key = path.substring(1);
        if (host != null && host.startsWith(st.bucket + ".")) return key;
        return key.startsWith(st.bucket + "/") ? key.substring(st.bucket.length() + 1) : key;
    }

    /** OSS PutObject: any signature is accepted, but the Authorization header must be there. */
    private void putObject(HttpExchange ex, String path) throws IOException {
        Store st = store;
        // The body is stored without checking a Content-MD5 header, whereas OSS rejects an upload
        // whose digest does not match that header.
        byte[] data = ex.getRequestBody().readAllBytes();
        String key = objectKey(st, ex, path);
        String requestId = st.token();
        ex.getResponseHeaders().add("x-oss-request-id", requestId);
        if (ex.getRequestHeaders().getFirst("Authorization") == null || key.isEmpty()) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>AccessDenied</Code><Message>Authorization is missing"
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>" + HOST + "</HostId></Error>";
            send(ex, 403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        synchronized (st) {
            st.objects.put(key, new Store.Blob(data, type == null ? Store.type(key) : type));
        }
        System.out.println("[stub-backend] stored object " + key + " (" + data.length + " bytes)");
        ex.getResponseHeaders().add("ETag", "\"" + Store.md5(data).toUpperCase() + "\"");
        ex.sendResponseHeaders(200, -1);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
