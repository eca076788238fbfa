// Stand-in for the app's remote services: starts the backend stand-in (BackendServer) and the
// Baidu translation API stand-in (TranslateServer) in this JVM on 127.0.0.1, with state loaded
// from backend.json and translate.json on the class path.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServers {

    private static final BackendServer BACKEND = new BackendServer();
    private static final TranslateServer TRANSLATE = new TranslateServer();
    private static boolean started;

    static {
        reset();
    }

    private StubServers() {
    }

    /** Starts both servers once per JVM on 127.0.0.1 (idempotent; later calls return at once). */
    public static synchronized void start(int backendPort, int translatePort) {
        if (started) {
            return;
        }
        BACKEND.setPort(backendPort);
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        try {
            HttpServer backend = HttpServer.create(new InetSocketAddress("127.0.0.1", backendPort), 0);
            backend.createContext("/", BACKEND);
            backend.setExecutor(pool);
            HttpServer translate = HttpServer.create(new InetSocketAddress("127.0.0.1", translatePort), 0);
            translate.createContext("/", TRANSLATE);
            translate.setExecutor(pool);
            backend.start();
            translate.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        started = true;
    }

    /** Reloads the data files into fresh state (accounts, tokens, collects, sign-ins, orders, feedback...). */
    public static synchronized void reset() {
        BACKEND.load(readJson("/backend.json"));
        TRANSLATE.load(readJson("/translate.json"));
    }

    /** Only a test's own call may do this: marks a VIP order paid. */
    public static void markOrderPaid(String orderId) {
        BACKEND.markOrderPaid(orderId);
    }

    /** Only a test's own call may do this: overrides the latest app version until the next reset(). */
    public static void setLatestVersion(String versionName, int versionCode) {
        BACKEND.setLatestVersion(versionName, versionCode);
    }

    private static JsonObject readJson(String resource) {
        try (InputStream in = StubServers.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("missing " + resource + " on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
