package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the backend keeps for the run, starting from the seed file: accounts and their
 * wallets, sessions, issued OTPs, and what the fans do (purchases, likes, comments, orders,
 * requests, chat rooms ...). Handlers run one at a time (BackendServer locks the store).
 */
final class Store {
    final JsonObject seed;
    final JsonObject artist;
    final String artistId;
    final Map<String, JsonObject> contents = new LinkedHashMap<>();
    final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    final Map<String, JsonObject> wardrobe = new LinkedHashMap<>();
    final Map<String, JsonObject> packages = new LinkedHashMap<>();
    final Map<String, JsonObject> personalised = new LinkedHashMap<>();
    final Map<String, Live> lives = new LinkedHashMap<>();

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Map<String, String>> pollVotes = new HashMap<>();
    final List<Question> questions = new ArrayList<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, VideoCall> videoCalls = new LinkedHashMap<>();
    final Set<String> creditedPurchaseTokens = new LinkedHashSet<>();
    final List<Map<String, Object>> inbox = new ArrayList<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final List<Map<String, Object>> tickets = new ArrayList<>();
    int greetingQuota;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        artist = seed.getAsJsonObject("artist");
        artistId = J.s(artist, "id");
        for (JsonElement e : seed.getAsJsonArray("contents")) put(contents, e);
        for (JsonElement e : seed.getAsJsonArray("gifts")) put(gifts, e);
        for (JsonElement e : seed.getAsJsonArray("wardrobe")) put(wardrobe, e);
        for (JsonElement e : seed.getAsJsonArray("coin_packages")) put(packages, e);
        for (JsonElement e : seed.getAsJsonArray("personalised")) put(personalised, e);
        for (JsonElement e : seed.getAsJsonArray("lives")) {
            JsonObject o = e.getAsJsonObject();
            Live live = new Live();
            live.id = J.s(o, "id");
            live.seed = o;
            live.startAt = J.now().plusMinutes(J.l(o, "starts_in_minutes", 60)).withSecond(0);
            // The app asks for keys with the live id as the channel and joins the RTC channel by it.
            live.channel = live.id;
            lives.put(live.id, live);
        }
        for (JsonElement e : seed.getAsJsonArray("fans")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = J.s(o, "id");
            a.firstName = J.s(o, "first_name");
            a.lastName = J.s(o, "last_name");
            a.email = J.s(o, "email");
            a.mobile = J.s(o, "mobile");
            a.mobileCode = J.s(o, "mobile_code");
            a.gender = J.s(o, "gender");
            a.dob = J.s(o, "dob");
            a.photo = J.s(o, "photo");
            a.coins = J.l(o, "coins", 0);
            a.spent = J.l(o, "spent", 0);
            a.createdAt = J.s(o, "created_at");
            a.identity = a.mobile != null ? "mobile" : "email";
            a.mobileVerified = a.mobile != null;
            a.emailVerified = a.email != null;
            a.coinsToGems = !o.has("coins_to_gems") || J.b(o, "coins_to_gems");
            a.password = J.s(o, "password");
            a.rewardNameUpdate = true;
            addAccount(a);
        }
        greetingQuota = (int) J.l(seed, "greeting_quota", 0);
        for (JsonElement e : seed.getAsJsonArray("greetings")) {
            JsonObject o = e.getAsJsonObject();
            Greeting g = new Greeting();
            g.id = J.s(o, "id");
            g.toName = J.s(o, "to_name");
            g.fromName = J.s(o, "from_name");
            g.relationship = J.s(o, "relationship");
            g.occasion = J.s(o, "occasion");
            g.message = J.s(o, "message");
            g.scheduleAt = J.s(o, "schedule_at");
            g.makePrivate = J.b(o, "make_private");
            g.status = J.s(o, "status");
            g.coins = J.l(o, "coins", 0);
            g.video = J.s(o, "video");
            g.createdAt = J.s(o, "created_at");
            g.passbookId = newId("txn");
            g.history.add(J.o("status", "pending", "executed_at", g.createdAt));
            if (J.s(o, "completed_at") != null) g.history.add(J.o("status", g.status, "executed_at", J.s(o, "completed_at")));
            accounts.get(J.s(o, "by")).greetings.add(g);
        }
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject o = e.getAsJsonObject();
            Question q = new Question();
            q.id = J.s(o, "id");
            q.question = J.s(o, "question");
            q.answer = J.s(o, "answer");
            q.customerId = J.s(o, "by");
            q.status = q.answer == null ? "pending" : "answered";
            q.createdAt = J.s(o, "created_at");
            questions.add(q);
        }
    }

    private static void put(Map<String, JsonObject> into, JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        into.put(J.s(o, "id"), o);
    }

    String newId(String prefix) {
        return prefix + "-" + ids.incrementAndGet();
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
    }

    String newOtp() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    void addAccount(Account a) {
        a.uid = 5000 + accounts.size() + 1;
        if (a.createdAt == null) a.createdAt = J.nowText();
        accounts.put(a.id, a);
    }

    Account accountFor(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = sessions.get(token);
        Account a = id == null ? null : accounts.get(id);
        return a == null || "deactivated".equals(a.status) ? null : a;
    }

    Account byMobile(String code, String mobile) {
        for (Account a : accounts.values()) {
            // the app sends the picker's code with its plus ("+91")
            if (mobile.equals(a.mobile) && (code == null || code.isEmpty() || a.mobileCode == null
                    || code.replace("+", "").equals(a.mobileCode.replace("+", "")))) return a;
        }
        return null;
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) if (email.equalsIgnoreCase(a.email == null ? "" : a.email)) return a;
        return null;
    }

    /** A gift, sticker or chat sticker by id. */
    JsonObject gift(String id) {
        JsonObject g = id == null ? null : gifts.get(id);
        if (g == null) throw Reply.notFound("Gift");
        return g;
    }

    JsonObject content(String id) {
        JsonObject c = id == null ? null : contents.get(id);
        if (c == null) throw Reply.notFound("Content");
        return c;
    }

    Live live(String id) {
        Live l = id == null ? null : lives.get(id);
        if (l == null) throw Reply.notFound("Live");
        return l;
    }

    // ---- wallet -------------------------------------------------------------------------------

    /**
     * Takes coins from the account's wallet and writes the ledger entry; refuses (400) when the
     * balance is short. Returns the entry.
     */
    Ledger debit(Account a, long coins, String entity, String entityId, String name, String description) {
        if (coins < 0) throw Reply.bad("Invalid coins");
        if (a.coins < coins) throw Reply.insufficient();
        Ledger l = entry(a, entity, entityId, name, description, "paid", coins);
        a.coins -= coins;
        a.spent += coins;
        l.after = a.coins;
        return l;
    }

    Ledger credit(Account a, long coins, String entity, String entityId, String name, String description) {
        // bought coins are "added"; coins given (rewards, conversion) are "received"
        Ledger l = entry(a, entity, entityId, name, description, "packages".equals(entity) ? "added" : "received", coins);
        a.coins += coins;
        l.after = a.coins;
        return l;
    }

    private Ledger entry(Account a, String entity, String entityId, String name, String description, String type, long coins) {
        Ledger l = new Ledger();
        l.id = newId("txn");
        l.entity = entity;
        l.entityId = entityId;
        l.name = name;
        l.description = description;
        l.txnType = type;
        l.coins = coins;
        l.before = a.coins;
        l.createdAt = J.nowText();
        a.ledger.add(0, l);
        return l;
    }

    // ---- kept records --------------------------------------------------------------------------

    static final class Account {
        String id;
        int uid;
        String firstName;
        String lastName;
        String email;
        String mobile;
        String mobileCode;
        String photo;
        String dob;
        String gender;
        String identity;
        String googleId;
        String password;
        String status = "active";
        String createdAt;
        String lastVisited;
        boolean emailVerified;
        boolean mobileVerified;
        /** The app's coins_to_gems: true once the account's old coins are converted (or it had none). */
        boolean coinsToGems;
        boolean rewardNameUpdate;
        boolean following;
        long coins;
        long spent;
        String acceptedPolicyVersion;
        String deviceId;
        String fcmToken;
        String roomId;
        boolean stickersPurchased;
        final List<Ledger> ledger = new ArrayList<>();
        final Set<String> purchasedContents = new LinkedHashSet<>();
        final Set<String> purchasedChatContents = new LinkedHashSet<>();
        final Set<String> purchasedLives = new LinkedHashSet<>();
        final List<Greeting> greetings = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Ledger> personalisedRequests = new ArrayList<>();
        final List<Map<String, Object>> reports = new ArrayList<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();

        String name() {
            String n = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
            return n.isEmpty() ? "Fan" : n;
        }

        boolean profileCompleted() {
            return firstName != null && !firstName.isEmpty() && email != null && mobile != null && dob != null && gender != null;
        }
    }

    static final class Otp {
        String code;
        long expiresAt;
        int sent;
        int failures;
    }

    static final class Ledger {
        String id;
        String entity;
        String entityId;
        String name;
        String description;
        String txnType;
        long coins;
        long before;
        long after;
        String createdAt;
        String vendorTxnId;
        String currencyCode;
        String transactionPrice;
        Map<String, Object> extra = new LinkedHashMap<>();
    }

    static final class Comment {
        String id;
        String contentId;
        String parentId;
        String customerId;
        String comment;
        String type;
        String createdAt;
    }

    static final class Question {
        String id;
        String question;
        String answer;
        String customerId;
        String status;
        String createdAt;
    }

    static final class Greeting {
        String id;
        String toName;
        String fromName;
        String relationship;
        String occasion;
        String message;
        String scheduleAt;
        boolean makePrivate;
        String status;
        String passbookId;
        long coins;
        String video;
        String createdAt;
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    static final class Order {
        String id;
        String productId;
        String name;
        String photo;
        long coins;
        String createdAt;
        String deliveryStatus = "placed";
        Map<String, String> delivery = new LinkedHashMap<>();
    }

    static final class Live {
        String id;
        JsonObject seed;
        java.time.LocalDateTime startAt;
        String channel;
        boolean broadcasting;
        /** When the artist last went on air. */
        java.time.LocalDateTime onAirAt;
        final Set<String> viewers = new LinkedHashSet<>();
        final Set<String> blocked = new LinkedHashSet<>();
        final List<Map<String, Object>> coHostRequests = new ArrayList<>();
        final List<Map<String, Object>> coHosts = new ArrayList<>();
        final List<String> videoCallRequests = new ArrayList<>();
    }

    static final class Room {
        String id;
        String customerId;
        String createdAt;
        String lastOnline;
        int read;
        final List<Message> messages = new ArrayList<>();
    }

    static final class Message {
        String id;
        String roomId;
        String userId;
        String by;
        String entityType;
        String body;
        String payload;
        long coins;
        boolean locked;
        String createdAt;
    }

    static final class VideoCall {
        String id;
        String customerId;
        String type = "videocall";
        String status = "pending";
        String date;
        String time;
        int duration;
        long coins;
        String rescheduledBy;
        String passbookId;
        String createdAt;
        final List<String> joins = new ArrayList<>();
    }
}
