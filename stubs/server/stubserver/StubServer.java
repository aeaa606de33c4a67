/*
 * Test stand-in for the three outside web services the app talks to, which cannot be reached
 * here:
 *  1. the currency rate API (plain HTTP, free.currencyconverterapi.com):
 *     GET /api/v3/convert?q=FROM_TO&compact=ultra  ->  {"FROM_TO":rate}
 *  2. the app's own server (HTTPS, www.unitapp.example): POST /apps/*.php with JSON bodies
 *     (feedback, push registration) -> {"success":1}; GET /privacy.php -> a tiny HTML page
 *  3. the install-referrer server (HTTPS, referrer.example): POST /apps/referrer.php with a
 *     form-encoded body -> "ok"
 * Both listeners bind the loopback address in system property stub.ip (127.0.0.1 by default);
 * every POST is recorded so tests can read it back.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONObject;

public final class StubServer {

    /** One POST as it arrived: host (no port), path, and its body fields. */
    public static final class Record {
        public final String host, path;
        public final Map<String, String> fields;
        Record(String host, String path, Map<String, String> fields) {
            this.host = host; this.path = path; this.fields = Collections.unmodifiableMap(fields);
        }
        @Override public String toString() { return host + path + " " + fields; }
    }

    /** Units of each currency per 1 USD (fixed, plausible values). */
    private static final Map<String, Double> PER_USD = Map.of(
            "USD", 1.0, "INR", 83.0, "GBP", 0.79, "AUD", 1.52, "BDT", 110.0,
            "CAD", 1.36, "CNY", 7.2, "EUR", 0.92, "KWD", 0.307, "SAR", 3.75);

    private static final List<Record> RECORDS = new ArrayList<>();
    private static boolean started;

    private StubServer() {}

    /** Starts the HTTP and HTTPS listeners once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (started) return;
        try {
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            String ip = System.getProperty("stub.ip", "127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(ip, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            for (HttpServer s : List.of(http, https)) {
                s.createContext("/", StubServer::handle);
                s.setExecutor(pool);
            }
            // The dispatcher thread inherits daemon status from the thread that starts the server.
            Thread starter = new Thread(() -> { http.start(); https.start(); });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = System.getProperty("stub.keystore.password", "").toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Sets up the JDK's TLS tables now, before Robolectric puts Conscrypt first among the
        // security providers (Conscrypt cannot set up the JDK's binary-field curves).
        ctx.createSSLEngine();
        return ctx;
    }

    /** A copy of every POST received so far, oldest first. */
    public static List<Record> received() {
        synchronized (RECORDS) { return new ArrayList<>(RECORDS); }
    }

    public static void clear() {
        synchronized (RECORDS) { RECORDS.clear(); }
    }

    /** Waits until a POST to {@code path} has been received; returns the oldest such, or null. */
    public static Record await(String path, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        synchronized (RECORDS) {
            while (true) {
                for (Record r : RECORDS) if (r.path.equals(path)) return r;
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                RECORDS.wait(left);
            }
        }
    }

    private static void handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (method.equals("POST")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
                Record record = new Record(host, path, fields(body));
                synchronized (RECORDS) {
                    RECORDS.add(record);
                    RECORDS.notifyAll();
                }
                if (path.equals("/apps/referrer.php")) send(ex, 200, "text/plain", "ok");
                else if (path.startsWith("/apps/")) send(ex, 200, "application/json", "{\"success\":1}");
                else send(ex, 404, "text/plain", "not found");
            } else if (method.equals("GET") && path.equals("/api/v3/convert")) {
                convert(ex, ex.getRequestURI().getRawQuery());
            } else if (method.equals("GET") && path.equals("/privacy.php")) {
                send(ex, 200, "text/html", "<html><body><h1>Privacy policy</h1><p>Test page.</p></body></html>");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(e)); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    private static void convert(HttpExchange ex, String query) throws Exception {
        String q = form(query).get("q");
        String[] pair = q == null ? new String[0] : q.split("_", -1);
        String error = pair.length != 2 ? "malformed q, expected FROM_TO"
                : !PER_USD.containsKey(pair[0]) ? "unknown currency: " + pair[0]
                : !PER_USD.containsKey(pair[1]) ? "unknown currency: " + pair[1] : null;
        if (error != null) {
            send(ex, 400, "application/json", "{\"status\":400,\"error\":" + JSONObject.quote(error) + "}");
            return;
        }
        BigDecimal rate = BigDecimal.valueOf(PER_USD.get(pair[1]) / PER_USD.get(pair[0]))
                .round(new MathContext(6)).stripTrailingZeros();
        send(ex, 200, "application/json", "{" + JSONObject.quote(q) + ":" + rate.toPlainString() + "}");
    }

    /** JSON object members for a JSON body, otherwise decoded form fields. */
    private static Map<String, String> fields(String body) throws Exception {
        if (!body.trim().startsWith("{")) return form(body);
        JSONObject json = new JSONObject(body);
        Map<String, String> map = new LinkedHashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            map.put(k, String.valueOf(json.get(k)));
        }
        return map;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String part : s.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
