package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the servers the app talks to (test and start class paths only): one HTTPS server on
 * 127.0.0.1:443 and one HTTP server on :80 that hand each request to the site registered for its
 * Host header. The run maps the app's host names to 127.0.0.1 (-Djdk.net.hosts.file) and trusts
 * the certificate made at build time (-Djavax.net.ssl.trustStore); see the README.
 */
public class StandInServer {

    private static final Map<String, HttpHandler> sites = new ConcurrentHashMap<>();
    private static boolean started;
    /** Requests being answered now (a test waits for none before it ends). */
    public static final AtomicInteger inFlight = new AtomicInteger();

    /** Registers the handler that answers for a host name (any port, any scheme). */
    public static void site(String host, HttpHandler handler) {
        sites.put(host.toLowerCase(), handler);
    }

    /** Starts both servers once per JVM, with the trading API, STS and OSS stand-ins registered. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        FzqStandIn.register();
        OssStandIn.register();
        IndustryStandIn.register();
        WeChatStandIn.register();
        HttpHandler dispatch = StandInServer::dispatch;

        // the default providers' TLS, engine made right after init (NOTES.md section 4)
        String keyStore = System.getProperty("standin.keyStore", "target/standin/standin.p12");
        char[] password = System.getProperty("standin.keyStorePassword", "standin").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        tls.createSSLEngine();

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", dispatch);
        https.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        http.createContext("/", dispatch);
        http.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
        http.start();
        started = true;
        System.out.println("[standin] serving " + sites.keySet());
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "standin");
        t.setDaemon(true);
        return t;
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            HttpHandler site = sites.get(host);
            if (site == null) {
                send(ex, 404, "text/plain", ("no stand-in for host " + host).getBytes(StandardCharsets.UTF_8));
            } else {
                site.handle(ex);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    static byte[] body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }

    /** Start command: runs the stand-ins until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
