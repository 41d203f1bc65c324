package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The wallet (passbook): coin packages, crediting Play purchases once per purchase token, the
 * ledger, and every spend: purchaseContent (contents, chat contents, lives, stickers, greetings,
 * wardrobe orders, personalised requests, video-call bookings) and customerSend (live gifts and
 * paid comment stickers). A spend the balance does not cover is refused with 400.
 */
final class WalletRoutes {
    static final int PER_PAGE = 10;

    private WalletRoutes() {
    }

    static void register(Router r, BackendServer srv) {
        Store st = srv.store;
        Views v = srv.views;

        r.on("GET", "passbook/coins/packages", c -> {
            String country = "in".equalsIgnoreCase(c.param("country", "all")) ? "in" : "all";
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : st.packages.values()) {
                if (!country.equals(J.s(p, "country"))) continue;
                list.add(J.o("id", J.s(p, "id"), "name", J.s(p, "name"), "sku", J.s(p, "sku"), "coins", (int) J.l(p, "coins", 0),
                        "price", J.s(p, "price"), "offer", J.b(p, "offer")));
            }
            return J.o("data", J.o("list", list), "message", "Coin packages", "error", false, "status_code", 200);
        });

        r.on("POST", "passbook/inapp/purchase", c -> {
            Store.Account a = c.user();
            String token = c.need("purchase_key");
            JsonObject pack = null;
            for (JsonObject p : st.packages.values()) {
                if (J.s(p, "id").equals(c.param("package_id")) || J.s(p, "sku").equals(c.param("package_sku"))) pack = p;
            }
            if (pack == null) throw Reply.bad("Unknown coin package");
            if (st.creditedPurchaseTokens.contains(token)) throw Reply.bad("This purchase has already been credited");
            st.creditedPurchaseTokens.add(token);
            long coins = J.l(pack, "coins", 0);
            Store.Ledger l = st.credit(a, coins, "packages", J.s(pack, "id"), J.s(pack, "name"), coins + " coins purchased");
            l.vendorTxnId = c.param("vendor_order_id", c.param("ORDER_ID"));
            l.currencyCode = c.param("currency_code");
            l.transactionPrice = c.param("transaction_price");
            Integer price = null;
            try {
                price = (int) Math.round(Double.parseDouble(c.param("transaction_price", "0")));
            } catch (NumberFormatException ignored) {
            }
            Map<String, Object> order = J.o("txn_meta_info", J.o("package", J.o(), "customer", J.o(), "artist", v.artistInfo(),
                    "remark", l.description, "package_sku", J.s(pack, "sku"), "vendor", "google", "vendor_txn_id", l.vendorTxnId,
                    "vendor_txn_token", token, "currency_code", l.currencyCode, "transaction_price", price, "purchase_payload", J.o()));
            return J.o("data", J.o("order", order, "valid_transaction", 1, "available_coins", (int) a.coins),
                    "message", coins + " coins added to your wallet", "error", false, "status_code", 200);
        });

        // type: "all" (or none), or a txn_type ("added", "received", "paid") the entries must have
        r.on("GET", "passbook/ledger", c -> {
            String type = c.param("type", "all");
            List<Store.Ledger> entries = new ArrayList<>();
            for (Store.Ledger l : c.user().ledger) if ("all".equalsIgnoreCase(type) || type.equals(l.txnType)) entries.add(l);
            return ledgerPage(srv, entries, c.intParam("page", 1));
        });

        r.on("GET", "passbook/personalised/requests", c -> ledgerPage(srv, c.user().personalisedRequests, c.intParam("page", 1)));

        r.on("POST", "passbook/purchase/content", c -> {
            Store.Account a = c.user();
            String entity = c.need("entity");
            switch (entity) {
                case "contents":
                    return buyContent(srv, a, st.content(c.need("entity_id")));
                case "chat_contents":
                case "artist_photo":
                case "artist_video":
                    return buyChatContent(srv, a, c.need("entity_id"));
                case "lives":
                    return buyLive(srv, a, st.live(c.need("entity_id")));
                case "stickers":
                    return buyStickers(srv, a);
                case "shoutouts":
                    return FanRoutes.requestGreeting(srv, a, c);
                case "products":
                    return FanRoutes.orderProduct(srv, a, c);
                case "personalised":
                    return FanRoutes.requestPersonalised(srv, a, c);
                case "videocall":
                    return FanRoutes.bookVideoCall(srv, a, c);
                default:
                    throw Reply.bad("Unsupported entity " + entity);
            }
        });

        r.on("POST", "passbook/customers/{customer_id}/send", c -> {
            Store.Account a = c.user();
            if (!a.id.equals(c.vars.get("customer_id"))) throw new Reply(403, "You can send only from your own wallet.");
            String entity = c.need("entity");
            JsonObject gift = st.gift(c.need("gift_id"));
            int quantity = Math.max(1, c.intParam("total_quantity", 1));
            long coins = J.l(gift, "coins", 0) * quantity;
            Store.Ledger l;
            if ("gifts".equals(entity)) {
                if (!"live_gift".equals(J.s(gift, "type"))) throw Reply.bad("This gift cannot be sent in a live");
                Store.Live live = st.live(c.need("live_id"));
                if (live.blocked.contains(a.id)) throw new Reply(403, "You have been blocked from this live.");
                l = st.debit(a, coins, "gifts", J.s(gift, "id"), J.s(gift, "name"), quantity + " x " + J.s(gift, "name") + " in " + J.s(live.seed, "name"));
                l.extra.put("live_id", live.id);
            } else if ("comment".equals(entity)) {
                if (!"comment_gift".equals(J.s(gift, "type"))) throw Reply.bad("This sticker cannot be sent in a comment");
                JsonObject content = st.content(c.need("content_id"));
                String parent = c.param("parent_id");
                if (parent != null && !parent.isEmpty() && !st.comments.containsKey(parent)) throw Reply.notFound("Comment");
                if (!J.b(content, "commentbox")) throw Reply.bad("Comments are closed for this content.");
                l = st.debit(a, coins, "stickers", J.s(gift, "id"), J.s(gift, "name"), "Sticker on " + J.s(content, "name"));
                ContentRoutes.comment(st, a, content, parent == null || parent.isEmpty() ? null : parent,
                        c.param("comment", J.s(gift, "image")), "stickers");
            } else {
                throw Reply.bad("Unsupported entity " + entity);
            }
            Map<String, Object> purchase = Views.purchase(l, entity, J.o("artist", J.o(), "gift", J.o(), "customer", J.o()));
            return J.o("data", J.o("purchase", purchase), "status_code", 200, "message", "Sent", "error", false, "error_messages", List.of());
        });
    }

    /** models.ledger.Ledger: one page of entries, newest first. */
    static Map<String, Object> ledgerPage(BackendServer srv, List<Store.Ledger> entries, int page) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Ledger l : J.page(entries, page, PER_PAGE)) list.add(srv.views.ledger(l));
        return J.o("status_code", 200, "message", "Passbook", "data", J.o("list", list,
                "paginate_data", J.o("last_page", J.lastPage(entries.size(), PER_PAGE), "total", entries.size())));
    }

    /** models.contentPurchase.PurchaseResponseNew for a new purchase */
    static Map<String, Object> purchased(Store.Ledger l, String type, Map<String, Object> txnMetaInfo, Map<String, Object> shoutout) {
        return J.o("data", J.o("purchase", Views.purchase(l, type, txnMetaInfo), "shoutout", shoutout, "already_purchase", false),
                "message", "Purchase successful", "error", false, "error_messages", List.of(), "status_code", 200);
    }

    private static Map<String, Object> buyContent(BackendServer srv, Store.Account a, JsonObject content) {
        String id = J.s(content, "id");
        if (!Views.paid(content)) throw Reply.bad("This content is free");
        if (a.purchasedContents.contains(id)) throw Reply.okError("Purchase already exist");
        Store.Ledger l = srv.store.debit(a, J.l(content, "coins", 0), "contents", id, J.s(content, "name"), "Unlocked " + J.s(content, "type"));
        a.purchasedContents.add(id);
        return purchased(l, J.s(content, "type"), J.o("artist", J.o(), "customer", J.o(), "content", Views.purchaseContentData(content)), null);
    }

    private static Map<String, Object> buyChatContent(BackendServer srv, Store.Account a, String messageId) {
        Store.Room room = a.roomId == null ? null : srv.store.rooms.get(a.roomId);
        Store.Message m = null;
        if (room != null) for (Store.Message x : room.messages) if (x.id.equals(messageId)) m = x;
        if (m == null) throw Reply.notFound("Message");
        if (m.coins <= 0) throw Reply.bad("This message is free");
        if (a.purchasedChatContents.contains(m.id)) throw Reply.okError("Purchase already exist");
        String type = m.entityType.endsWith("video") ? "video" : "photo";
        Store.Ledger l = srv.store.debit(a, m.coins, "chat_contents", m.id, "Chat " + type, "Unlocked a chat " + type);
        a.purchasedChatContents.add(m.id);
        m.locked = false;
        Map<String, Object> content = J.o("id", m.id, "type", type, "commercial_type", "paid", "coins", String.valueOf(m.coins),
                "name", "Chat " + type, "level", 1, "is_album", "false", "photo", "photo".equals(type) ? Views.photo(m.body) : null);
        return purchased(l, type, J.o("artist", J.o(), "customer", J.o(), "content", content), null);
    }

    private static Map<String, Object> buyLive(BackendServer srv, Store.Account a, Store.Live live) {
        long coins = J.l(live.seed, "coins", 0);
        if (coins <= 0) throw Reply.bad("This live is free");
        if (a.purchasedLives.contains(live.id)) throw Reply.okError("Purchase already exist");
        Store.Ledger l = srv.store.debit(a, coins, "lives", live.id, J.s(live.seed, "name"), "Ticket for a live");
        a.purchasedLives.add(live.id);
        Map<String, Object> info = J.o("id", live.id, "name", J.s(live.seed, "name"), "type", "live", "coins", String.valueOf(coins),
                "schedule_at", J.time(live.startAt), "schedule_end_at", J.time(live.startAt.plusMinutes(J.l(live.seed, "duration_in_min", 60))));
        return purchased(l, "live", J.o("artist", J.o(), "customer", J.o(), "live", info), null);
    }

    private static Map<String, Object> buyStickers(BackendServer srv, Store.Account a) {
        if (a.stickersPurchased) throw Reply.okError("Purchase already exist");
        long coins = Long.parseLong(J.s(srv.store.seed, "stickers_price"));
        Store.Ledger l = srv.store.debit(a, coins, "stickers", "premium-stickers", "Premium stickers", "Premium stickers unlocked");
        a.stickersPurchased = true;
        return purchased(l, "stickers", J.o("artist", J.o(), "customer", J.o()), null);
    }

    static JsonObject find(Iterable<JsonElement> items, String id) {
        for (JsonElement e : items) if (id.equals(J.s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }
}
