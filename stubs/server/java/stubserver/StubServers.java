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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class StubServers {

    private static final BackendServer BACKEND = new BackendServer();
    private static final TranslateServer TRANSLATE = new TranslateServer();
    /**
     * The servers run once per JVM, but Robolectric loads this class again in each of its sandboxes:
     * the first start leaves hooks to its servers in the JVM-wide system properties, and the other
     * copies of this class reach the running servers through them.
     */
    private static final String HOOKS = "stubserver.hooks";

    static {
        load();
    }

    private StubServers() {
    }

    /** Starts both servers once per JVM on 127.0.0.1 (idempotent; later calls return at once). */
    public static void start(int backendPort, int translatePort) {
        synchronized (System.getProperties()) {
            if (hooks() == null) {
                startHere(backendPort, translatePort);
            }
        }
    }

    private static void startHere(int backendPort, int translatePort) {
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
        Map<String, Object> hooks = new HashMap<>();
        hooks.put("reset", (Runnable) StubServers::load);
        hooks.put("paid", (Consumer<String>) BACKEND::markOrderPaid);
        hooks.put("version", (BiConsumer<String, Integer>) BACKEND::setLatestVersion);
        System.getProperties().put(HOOKS, hooks);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> hooks() {
        return (Map<String, Object>) System.getProperties().get(HOOKS);
    }

    /** Reloads the data files into fresh state (accounts, tokens, collects, sign-ins, orders, feedback...). */
    public static void reset() {
        if (hooks() == null) {
            load();
        } else {
            ((Runnable) hooks().get("reset")).run();
        }
    }

    private static synchronized void load() {
        BACKEND.load(readJson("/backend.json"));
        TRANSLATE.load(readJson("/translate.json"));
    }

    /** Only a test's own call may do this: marks a VIP order paid. */
    @SuppressWarnings("unchecked")
    public static void markOrderPaid(String orderId) {
        ((Consumer<String>) hooks().get("paid")).accept(orderId);
    }

    /** Only a test's own call may do this: overrides the latest app version until the next reset(). */
    @SuppressWarnings("unchecked")
    public static void setLatestVersion(String versionName, int versionCode) {
        ((BiConsumer<String, Integer>) hooks().get("version")).accept(versionName, versionCode);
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
