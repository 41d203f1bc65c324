package stub.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

/**
 * The app's backend stand-in: every REST endpoint of NewAPI, API and PassbookAPI on every base URL
 * of the app's Retrofit clients, plus the outside hosts the app calls (api.ipify.org,
 * api.ipstack.com, api.agora.io, the S3 bucket and the image host), over TLS on port 443 of
 * 127.0.0.1, and the AppSync hosts (the chat's realtime subscription) on 127.0.0.2:443. The JVM
 * that runs the app reaches it through -Djdk.net.hosts.file=stubs/backend/hosts and trusts it
 * through -Djavax.net.ssl.trustStore (made here at start). Data: stubs/backend/seed.json, kept
 * and changed in memory for the run.
 *
 * Settings (system properties): stub.backend.dir (default stubs/backend), stub.backend.port
 * (443), javax.net.ssl.trustStore (target/backend/truststore.jks) and its password (changeit).
 */
public final class BackendServer {
    private static final String SHARED = "stub.backend.shared";
    /** The S3 bucket the app uploads profile pictures to (utils/S3Utils.BUCKET_NAME). */
    static final String BUCKET = "fymediaraw";

    final Path dir;
    final Store store;
    final Views views;
    private final Router api = new Router();
    private final Outside outside;
    final Realtime realtime;
    private HttpsServer https;
    private ExecutorService executor;
    private final int port;

    public BackendServer(Path dir) throws IOException {
        this.dir = dir;
        this.store = new Store(dir.resolve("seed.json"));
        this.views = new Views(store);
        this.port = Integer.getInteger("stub.backend.port", 443);
        this.realtime = new Realtime(this);
        this.outside = new Outside(this);
        AuthRoutes.register(api, this);
        ContentRoutes.register(api, this);
        WalletRoutes.register(api, this);
        ChatRoutes.register(api, this);
        LiveRoutes.register(api, this);
        FanRoutes.register(api, this);
    }

    /**
     * The one server of this JVM, started on first use. A server started earlier under another
     * class loader (a second Robolectric sandbox) is stopped and replaced.
     */
    public static synchronized BackendServer shared() throws Exception {
        Object running = System.getProperties().get(SHARED);
        if (running instanceof BackendServer) return (BackendServer) running;
        if (running != null) running.getClass().getMethod("stop").invoke(running);
        BackendServer server = new BackendServer(Paths.get(System.getProperty("stub.backend.dir", "stubs/backend")));
        server.start();
        System.getProperties().put(SHARED, server);
        return server;
    }

    public synchronized void start() throws Exception {
        String trustStore = System.getProperty("javax.net.ssl.trustStore", "target/backend/truststore.jks");
        String password = System.getProperty("javax.net.ssl.trustStorePassword", Tls.DEFAULT_PASSWORD);
        SSLContext tls = Tls.prepare(dir.resolve("hosts"), Paths.get(trustStore), password);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::handle);
        https.setExecutor(executor);
        https.start();
        realtime.start(tls, InetAddress.getByName("127.0.0.2"), port);
        log("listening on https://127.0.0.1:" + port + " (REST, outside hosts) and wss://127.0.0.2:" + port
                + " (AppSync realtime); trust store " + trustStore);
    }

    public synchronized void stop() {
        if (https != null) https.stop(0);
        realtime.stop();
        if (executor != null) executor.shutdownNow();
        https = null;
        System.getProperties().remove(SHARED, this);
    }

    /** The country code of an address, from ip-country.csv. */
    String country(String address) {
        return outside.country(address);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- what tests read and do as the other side -----------------------------------------------

    /** The last code issued to a mobile number (digits, without its country code) or an e-mail. */
    public synchronized String lastOtp(String mobileOrEmail) {
        String key = mobileOrEmail.contains("@") ? "email:" + mobileOrEmail.toLowerCase() : "mobile:" + mobileOrEmail;
        Store.Otp otp = store.otps.get(key);
        return otp == null ? null : otp.code;
    }

    /** The seeded fan account (mobile 9876543210, e-mail ravi@fan.example). */
    public String fanId() {
        return "fan-1";
    }

    public synchronized long balance(String accountId) {
        return store.accounts.get(accountId).coins;
    }

    public synchronized void setBalance(String accountId, long coins) {
        store.accounts.get(accountId).coins = coins;
    }

    /** An account still holding old coins (false) or converted to gems (true, the default). */
    public synchronized void setCoinsToGems(String accountId, boolean converted) {
        store.accounts.get(accountId).coinsToGems = converted;
    }

    /** The artist publishes a terms and policies version every fan must accept; null: none. */
    public synchronized void setPolicyVersion(String version) {
        JsonObject config = store.seed.getAsJsonObject("config");
        if (version == null) config.remove("minimum_acceptance_policy_version");
        else config.addProperty("minimum_acceptance_policy_version", version);
    }

    /** The artist goes live (true) or ends the live (false). */
    public synchronized void setBroadcasting(String liveId, boolean on) {
        store.live(liveId).broadcasting = on;
        if (on) store.live(liveId).onAirAt = J.now();
    }

    /** The artist answers a video-call request: accepted, rejected, completed. */
    public synchronized void answerVideoCall(String requestId, String status) {
        store.videoCalls.get(requestId).status = status;
    }

    /**
     * The artist moves a video call to start minutesFromNow minutes from now (India time); the fan
     * is then asked to accept the new time.
     */
    public synchronized void rescheduleVideoCall(String requestId, int minutesFromNow) {
        Store.VideoCall vc = store.videoCalls.get(requestId);
        java.time.LocalDateTime start = J.now().plusMinutes(minutesFromNow);
        vc.date = start.toLocalDate().toString();
        vc.time = FanRoutes.SLOT.format(start);
        vc.status = "rescheduled";
        vc.rescheduledBy = "producer";
    }

    /** The artist accepts (or rejects) a fan's call request in the chat: the call message's new state is pushed. */
    public void answerChatCall(String roomId, String messageId, boolean accept) {
        Store.Message call = null;
        synchronized (this) {
            for (Store.Message m : store.rooms.get(roomId).messages) if (m.id.equals(messageId)) call = m;
            String kind = call.entityType.equals("audiocall") ? "audiocall" : "videocall";
            call.payload = J.GSON.toJson(J.o("channel", roomId, kind + (accept ? "acceptedcreator" : "rejected"), 1));
        }
        realtime.publish(call);
    }

    /** How many greeting requests the artist takes for now (0: fans are sent to the waitlist). */
    public synchronized void setGreetingQuota(int quota) {
        store.greetingQuota = quota;
    }

    /** The artist delivers a greeting request with its video: it becomes completed. */
    public synchronized void deliverGreeting(String greetingId, String videoUrl) {
        for (Store.Account a : store.accounts.values()) {
            for (Store.Greeting g : a.greetings) {
                if (!g.id.equals(greetingId)) continue;
                g.status = "completed";
                g.video = videoUrl;
                g.history.add(J.o("status", "completed", "executed_at", J.nowText()));
            }
        }
    }

    /** The delivery details of a fan's wardrobe orders, oldest first. */
    public synchronized java.util.List<Map<String, String>> orderDeliveries(String accountId) {
        java.util.List<Map<String, String>> out = new java.util.ArrayList<>();
        for (Store.Order o : store.accounts.get(accountId).orders) out.add(new java.util.LinkedHashMap<>(o.delivery));
        return out;
    }

    /** The artist writes in a fan's chat room (pushed to the room's subscribers). */
    public void artistMessage(String roomId, String entityType, String body, long coins) {
        Store.Message m;
        synchronized (this) {
            m = ChatRoutes.add(this, store.rooms.get(roomId), store.artistId, "artist", entityType, body, coins);
        }
        realtime.publish(m);
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = rawPath.replaceFirst("^/api/\\d+\\.\\d+/", "").replaceFirst("^/", "");
        Object answer;
        int status = 200;
        Call call = null;
        try {
            call = new Call(exchange, path);
            if (outside.serves(call.host)) {
                answer = outside.handle(call);
            } else {
                Router.Handler handler = api.find(call);
                if (handler == null) throw Reply.notFound("Endpoint " + call.method + " " + path);
                synchronized (this) {
                    call.token = call.header("Authorization");
                    call.account = store.accountFor(call.token);
                    answer = handler.handle(call);
                }
            }
        } catch (Reply r) {
            status = r.status;
            answer = r.body;
        } catch (Exception e) {
            e.printStackTrace(System.out);
            status = 500;
            answer = new Reply(500, "Server error: " + e).body;
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (answer instanceof Router.Raw) {
            Router.Raw raw = (Router.Raw) answer;
            status = raw.status;
            type = raw.type;
            bytes = raw.bytes;
            raw.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        } else {
            bytes = J.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        log(exchange.getRequestMethod() + " " + (call == null ? "" : call.host) + exchange.getRequestURI() + " -> " + status);
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Starts the backend and keeps it running (the README's command). */
    public static void main(String[] args) throws Exception {
        BackendServer server = shared();
        log("seed: " + server.dir.resolve("seed.json").toAbsolutePath() + "; stop with Ctrl-C");
        for (Map.Entry<String, Store.Account> e : server.store.accounts.entrySet()) {
            log("fan " + e.getKey() + ": mobile " + e.getValue().mobile + ", e-mail " + e.getValue().email + ", " + e.getValue().coins + " coins");
        }
        Thread.currentThread().join();
    }
}
