package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The shapes the app's models read, built from the kept data. Each method names the model class
 * (under src/main/java/com/jalvovex/creator/) whose @SerializedName keys it writes.
 */
final class Views {
    private final Store store;

    Views(Store store) {
        this.store = store;
    }

    // ---- people --------------------------------------------------------------------------------

    /** ui.auth.User */
    Map<String, Object> user(Store.Account a) {
        return J.o("id", a.id, "first_name", a.firstName, "last_name", a.lastName, "email", a.email,
                "mobile", a.mobile, "photo", a.photo, "dob", a.dob, "gender", a.gender, "identity", a.identity,
                "status", a.status, "last_visited", a.lastVisited, "profile_completed", a.profileCompleted(),
                "email_verified", a.emailVerified, "mobile_verified", a.mobileVerified);
    }

    /** ui.billing.CoinsXpData */
    Map<String, Object> coinsXp(Store.Account a) {
        return J.o("coins", String.valueOf(a.coins), "comment_channel_name", "comments_" + store.artistId,
                "gift_channel_name", "gifts_" + store.artistId, "mobile_verified", a.mobileVerified,
                "email_verified", a.emailVerified);
    }

    /** models.UserData (comment authors) */
    Map<String, Object> userData(Store.Account a) {
        return a == null ? null : J.o("first_name", a.firstName, "last_name", a.lastName, "email", a.email,
                "photo", a.photo, "gender", a.gender);
    }

    /** ui.billing.ArtistInfo */
    Map<String, Object> artistInfo() {
        return J.o("id", store.artistId, "first_name", J.s(store.artist, "first_name"),
                "last_name", J.s(store.artist, "last_name"), "email", J.s(store.artist, "email"));
    }

    /** models.FansList with its models.FanBadges */
    Map<String, Object> fan(Store.Account a) {
        Map<String, Object> badge = null;
        for (var e : store.seed.getAsJsonArray("badges")) {
            JsonObject b = e.getAsJsonObject();
            if (a.spent >= J.l(b, "min_spent", 0)) {
                badge = J.o("name", J.s(b, "name"), "level", (int) J.l(b, "level", 1), "icon", J.s(b, "icon"), "status", true);
            }
        }
        return J.o("_id", a.id, "first_name", a.firstName, "last_name", a.lastName, "identity", a.identity,
                "picture", a.photo, "badge", badge);
    }

    // ---- contents ------------------------------------------------------------------------------

    static boolean paid(JsonObject c) {
        return J.l(c, "coins", 0) > 0;
    }

    boolean locked(JsonObject c, Store.Account viewer) {
        return paid(c) && (viewer == null || !viewer.purchasedContents.contains(J.s(c, "id")));
    }

    /** ui.home.Photo */
    static Map<String, Object> photo(String url) {
        return url == null ? null : J.o("cover", url, "medium", url, "thumb", url, "small", url, "xsmall", url);
    }

    /** ui.home.Video */
    static Map<String, Object> video(JsonObject c) {
        String url = J.s(c, "video");
        return url == null ? null : J.o("url", url, "cover", J.s(c, "image"), "player_type", J.s(c, "player_type"),
                "embed_code", J.s(c, "embed_code"));
    }

    /** ui.contents.Media */
    static Map<String, Object> media(JsonObject c) {
        String image = J.s(c, "image");
        Map<String, Object> landscape = image == null ? null : J.o("player_type", J.s(c, "player_type"), "thumb", image,
                "thumb_width", "320", "thumb_height", "180", "cover", image, "cover_width", "1280", "cover_height", "720",
                "medium", image, "medium_width", "640", "medium_height", "360");
        String url = J.s(c, "video");
        Map<String, Object> video = url == null ? null : J.o("url", url, "player_type", J.s(c, "player_type"),
                "embed_code", J.s(c, "embed_code"), "video_status", "completed");
        return J.o("photo", landscape == null ? null : J.o("landscape", landscape), "video", video);
    }

    int childCount(String id) {
        int n = 0;
        for (JsonObject c : store.contents.values()) if (id.equals(J.s(c, "parent_id"))) n++;
        return n;
    }

    int commentCount(String contentId) {
        int n = 0;
        for (Store.Comment c : store.comments.values()) if (contentId.equals(c.contentId) && c.parentId == null) n++;
        return n;
    }

    int likeCount(JsonObject c) {
        var set = store.likes.get(J.s(c, "id"));
        return (int) J.l(c, "likes", 0) + (set == null ? 0 : set.size());
    }

    /** ui.contents.Stats */
    Map<String, Object> stats(JsonObject c) {
        String id = J.s(c, "id");
        return J.o("likes", likeCount(c), "comments", commentCount(id), "shares", 0, "views", (int) J.l(c, "views", 0),
                "childrens", childCount(id), "orders", 0);
    }

    /** ui.contents.ContentModel */
    Map<String, Object> contentModel(JsonObject c) {
        String published = J.s(c, "published_at");
        return J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "caption", J.s(c, "caption"), "type", J.s(c, "type"),
                "artist_id", store.artistId, "platforms", List.of("android", "ios"), "source", "custom", "level", "1",
                "conversion_coins", String.valueOf(J.l(c, "coins", 0)), "commercial_type", paid(c) ? "paid" : "free",
                "age_restriction", "0", "stats", stats(c), "is_album", J.b(c, "is_album"), "pin_to_top", false,
                "is_commentbox_enable", J.b(c, "commentbox"), "desiplex", false, "location", null, "status", "active",
                "updated_at", published, "created_at", published, "published_at", published,
                "human_readable_created_date", J.readable(published), "date_diff_for_human", J.ago(published),
                "age_restriction_label", null, "media", media(c), "duration", J.s(c, "duration"),
                "duration_ms", J.s(c, "duration_ms"), "partial_play_duration", J.s(c, "partial_play_duration"),
                "video_type", J.s(c, "video") == null ? null : "vod");
    }

    /** ui.home.Meta for a content */
    Map<String, Object> contentMeta(JsonObject c, Store.Account viewer) {
        String id = J.s(c, "id");
        // the slug is the content's bucket (photo, video): banners and content links route by it
        return J.o("id", id, "name", J.s(c, "name"), "slug", J.s(c, "type"), "type", J.s(c, "type"), "thumbnail", J.s(c, "image"),
                "caption", J.s(c, "caption"), "title", J.s(c, "name"), "photo", photo(J.s(c, "image")), "video", video(c),
                "download", J.o("photo", J.o("status", "false", "url", J.s(c, "image"))), "stats", stats(c),
                "is_album", J.b(c, "is_album"), "is_commentbox_enable", String.valueOf(J.b(c, "commentbox")),
                "comment_box", String.valueOf(J.b(c, "commentbox")), "duration", J.s(c, "duration"),
                "conversion_coins", String.valueOf(J.l(c, "coins", 0)), "commercial_type", paid(c) ? "paid" : "free",
                "partial_play_duration", J.s(c, "partial_play_duration"), "locked", String.valueOf(locked(c, viewer)),
                "status", "active", "artist_id", store.artistId, "pin_to_top", false, "views", (int) J.l(c, "views", 0));
    }

    /** models.contentPurchase.PurchaseContentDataNew */
    static Map<String, Object> purchaseContentData(JsonObject c) {
        return J.o("id", J.s(c, "id"), "type", J.s(c, "type"), "commercial_type", paid(c) ? "paid" : "free",
                "coins", String.valueOf(J.l(c, "coins", 0)), "name", J.s(c, "name"), "level", 1,
                "is_album", String.valueOf(J.b(c, "is_album")), "photo", photo(J.s(c, "image")));
    }

    // ---- gifts ---------------------------------------------------------------------------------

    /** ui.chat.GiftModel */
    static Map<String, Object> gift(JsonObject g) {
        return J.o("id", J.s(g, "id"), "type", J.s(g, "type"), "gift_type", J.s(g, "gift_type"), "category", J.s(g, "category"),
                "name", J.s(g, "name"), "conversion_coins", (int) J.l(g, "coins", 0), "xp", (int) J.l(g, "xp", 0),
                "photo", photo(J.s(g, "image")), "platforms", List.of("android", "ios"));
    }

    // ---- lives ---------------------------------------------------------------------------------

    /** ui.home.Channel for the artist */
    Map<String, Object> artistChannel() {
        String picture = J.s(store.artist, "picture");
        return J.o("id", store.artistId, "slug", J.s(store.artist, "slug"), "first_name", J.s(store.artist, "first_name"),
                "last_name", J.s(store.artist, "last_name"), "photo", photo(picture));
    }

    String liveStatus(Store.Live l) {
        if (l.broadcasting) return "ongoing";
        return J.now().isAfter(l.startAt.plusMinutes(J.l(l.seed, "duration_in_min", 60))) ? "completed" : "upcoming";
    }

    /** ui.home.AgoraConfig for a channel and a viewer */
    Map<String, Object> agoraConfig(String channel, Store.Account viewer, String rtcToken, String rtmToken) {
        String artistUid = String.valueOf(J.l(store.artist, "uid", 1000));
        return J.o("app_id", "stand-in-agora-app", "channel", channel, "gift_channel", channel + "_gifts",
                "comment_channel", channel + "_comments", "agora_app_id", "stand-in-agora-app", "live_channel", channel,
                "artist_id", store.artistId, "customer_id", viewer == null ? null : viewer.id,
                "customer_uid", viewer == null ? null : String.valueOf(viewer.uid), "app_certificate", null,
                "access_token", rtcToken, "rtm_token", rtmToken, "user_level_number", viewer == null ? null : String.valueOf(level(viewer)),
                "user_level", viewer == null ? null : levelName(viewer), "level_color", "#FFC107",
                "level_image", viewer == null ? null : levelIcon(viewer), "photo", viewer == null ? null : viewer.photo,
                "live_start_at", null, "current_time", J.nowText(), "artist_uid", artistUid);
    }

    private JsonObject badge(Store.Account a) {
        JsonObject best = null;
        for (var e : store.seed.getAsJsonArray("badges")) {
            JsonObject b = e.getAsJsonObject();
            if (a.spent >= J.l(b, "min_spent", 0)) best = b;
        }
        return best;
    }

    int level(Store.Account a) {
        JsonObject b = badge(a);
        return b == null ? 1 : (int) J.l(b, "level", 1);
    }

    String levelName(Store.Account a) {
        JsonObject b = badge(a);
        return b == null ? null : J.s(b, "name");
    }

    String levelIcon(Store.Account a) {
        JsonObject b = badge(a);
        return b == null ? null : J.s(b, "icon");
    }

    /** ui.home.LivesDetails */
    Map<String, Object> live(Store.Live l, Store.Account viewer) {
        JsonObject s = l.seed;
        long coins = J.l(s, "coins", 0);
        String start = J.time(l.startAt);
        String end = J.time(l.startAt.plusMinutes(J.l(s, "duration_in_min", 60)));
        Map<String, Object> channel = artistChannel();
        return J.o("id", l.id, "type", "live", "slug", J.s(s, "slug"), "name", J.s(s, "name"), "desc", J.s(s, "desc"),
                "media", J.o("photo", J.o("landscape", J.o("thumb", J.s(s, "image"), "cover", J.s(s, "image"), "medium", J.s(s, "image")))),
                "schedule_at", start, "schedule_end_at", end, "duration_in_min", (int) J.l(s, "duration_in_min", 60),
                "conversion_coins", String.valueOf(coins), "comment_box", J.b(s, "comment_box"), "supersend", false,
                "supersend_coins", 0, "status", "active", "live_status", liveStatus(l),
                "live_purchased", viewer != null && viewer.purchasedLives.contains(l.id),
                "channel", channel, "agora_config", agoraConfig(l.channel, viewer, null, null), "artist", channel,
                "pin_to_top", false, "ordering", 1, "commercial_type", coins > 0 ? "paid" : "free", "views", l.viewers.size());
    }

    /** ui.home.LiveCustomersList / ui.live.MultiHostList entry for a viewer */
    Map<String, Object> liveCustomer(String liveId, Store.Account a, String type) {
        return J.o("live_id", liveId, "type", type, "customer_id", a.id, "customer_uid", String.valueOf(a.uid),
                "user_level", levelName(a), "user_level_number", String.valueOf(level(a)), "level_color", "#FFC107",
                "vip_icon", levelIcon(a), "photo", a.photo, "userName", a.name());
    }

    // ---- chat ----------------------------------------------------------------------------------

    /** ui.chat.MessageItem (the REST list) */
    static Map<String, Object> message(Store.Message m) {
        return J.o("id", m.id, "body", m.body, "entity_type", m.entityType, "payload", m.payload, "user_id", m.userId,
                "created_at", J.instant(m.createdAt), "coins", String.valueOf(m.coins), "system", "system".equals(m.by) ? "1" : "0",
                "locked", String.valueOf(m.locked));
    }

    /** ui.chat.MessageItemNew (the realtime subscription's onCreateMessage) */
    Map<String, Object> messageNew(Store.Message m) {
        Store.Account a = store.accounts.get(m.userId);
        return J.o("body", m.body, "entity_type", m.entityType, "is_deleted", false, "is_read", false, "payload", m.payload,
                "user_username", a == null ? J.s(store.artist, "first_name") : a.name(),
                "creator_username", J.s(store.artist, "first_name"), "user_id", m.userId,
                "avatar", a == null ? J.s(store.artist, "picture") : a.photo, "created_at", J.instant(m.createdAt),
                "updated_at", J.instant(m.createdAt), "coins", String.valueOf(m.coins), "id", m.id);
    }

    /** ui.chat.ChatMessageNew */
    Map<String, Object> chatMessage(Store.Message m) {
        Store.Account a = store.accounts.get(m.userId);
        return J.o("message", m.body, "message_by", m.by, "type", m.entityType, "read", "0", "reply", "0",
                "system", "system".equals(m.by) ? "1" : "0", "picture", a == null ? J.s(store.artist, "picture") : a.photo,
                "name", a == null ? J.s(store.artist, "first_name") : a.name());
    }

    // ---- wallet --------------------------------------------------------------------------------

    /** models.ledger.LedgerInnerObject */
    Map<String, Object> ledger(Store.Ledger l) {
        Map<String, Object> meta = J.o("type", l.entity, "name", l.name, "description", l.description,
                "vendor", l.vendorTxnId == null ? null : "google", "vendor_txn_id", l.vendorTxnId,
                "currency_code", l.currencyCode, "transaction_price", l.transactionPrice);
        meta.putAll(l.extra);
        return J.o("_id", l.id, "entity", l.entity, "entity_id", l.entityId, "platform", "android", "platform_version", "1.1.0",
                "payment_mode", "coins", "xp", l.coins, "coins", l.coins, "total_coins", l.coins, "quantity", 1L,
                "currency_code", l.currencyCode, "coins_before_txn", l.before, "coins_after_txn", l.after,
                "txn_type", l.txnType, "status", "success", "passbook_applied", true, "product", "apm",
                "description", l.description, "created_at", l.createdAt, "updated_at", l.createdAt, "coin_type", "coins",
                "meta_info", meta, "artist", artistInfo());
    }

    /** models.contentPurchase.ContentPurchaseNew */
    static Map<String, Object> purchase(Store.Ledger l, String type, Map<String, Object> txnMetaInfo) {
        return J.o("id", l.id, "entity_id", l.entityId, "type", type, "coins", String.valueOf(l.coins),
                "coins_after_txn", String.valueOf(l.after), "txn_meta_info", txnMetaInfo);
    }

    static <T> List<T> list(Iterable<T> items) {
        List<T> out = new ArrayList<>();
        items.forEach(out::add);
        return out;
    }
}
