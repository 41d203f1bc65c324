/*
 * Registers the fan's chat-room routes on the Router, sharing the server's Store and Views. Every
 * handler first takes the signed-in account from c.user(), then gets the fan's room through
 * roomOf, which makes one room per account on first use and fills it with the seed's chat_welcome
 * messages, or through ownRoom, which answers 404 for a room of another fan. New messages are
 * appended by add, and the sending routes publish them to srv.realtime. Text and photo messages
 * debit the config's direct_line coins through chargeText, and gifts debit their own coins.
 * Message lists run newest first, paged by an offset in nextToken.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Direct Line, the fan's chat room with the artist: the room (made once per fan, opened by the
 * artist's welcome messages), its messages newest first with a nextToken, paid text messages,
 * chat gifts and photos, call messages, and the pushes to the realtime subscription.
 */
final class ChatRoutes {
    static final int PER_PAGE = 20;
    static final int MAX_PHOTO_BYTES = 1024 * 1024;

    private ChatRoutes() {
    }

    static void register(Router r, BackendServer srv) {
        Store st = srv.store;
        Views v = srv.views;

        r.on("POST", "directline/create-room", c -> {
            Store.Room room = roomOf(srv, c.user());
            return J.o("message", "Room", "data", J.o("results", J.o("room", J.o("id", room.id)), "status", 1),
                    "error", false, "status_code", 200, "error_messages", List.of());
        });

        r.on("POST", "directline/subscribe", c -> {
            Store.Account a = c.user();
            String id = c.param("customer_id");
            if (id != null && !id.isEmpty() && !id.equals(a.id)) throw new Reply(403, "You can open only your own chat.");
            Store.Room room = roomOf(srv, a);
            return J.o("data", J.o("directline_room_id", room.id), "error", false, "status_code", 200, "message", "Subscribed",
                    "error_messages", List.of());
        });

        r.on("GET", "directline/list-messages", c -> {
            Store.Account a = c.user();
            Store.Room room = ownRoom(st, a, c.need("room_id"));
            int offset = 0;
            try {
                offset = Integer.parseInt(c.param("nextToken", "0"));
            } catch (NumberFormatException ignored) {
            }
            List<Map<String, Object>> list = new ArrayList<>();
            int total = room.messages.size();
            for (int i = total - 1 - offset; i >= 0 && list.size() < PER_PAGE; i--) {
                Store.Message m = room.messages.get(i);
                if (m.locked && a.purchasedChatContents.contains(m.id)) m.locked = false;
                list.add(Views.message(m));
            }
            room.read = total;
            int next = offset + list.size();
            return J.o("message", "Messages", "data", J.o("list", list, "nextToken", next < total ? String.valueOf(next) : ""),
                    "error", false, "status_code", 200);
        });

        r.on("GET", "directline/history/{room_id}", c -> {
            Store.Account a = c.user();
            Store.Room room = ownRoom(st, a, c.vars.get("room_id"));
            List<Store.Message> newestFirst = new ArrayList<>(room.messages);
            java.util.Collections.reverse(newestFirst);
            List<Map<String, Object>> list = new ArrayList<>();
            int page = c.intParam("page", 1);
            for (Store.Message m : J.page(newestFirst, page, PER_PAGE)) {
                Map<String, Object> chat = v.chatMessage(m);
                list.add(J.o("_id", m.id, "type", m.entityType, "message", m.body, "message_by", m.by, "coins", String.valueOf(m.coins),
                        "locked", String.valueOf(m.locked && !a.purchasedChatContents.contains(m.id)), "read", "1",
                        "system", chat.get("system"), "picture", chat.get("picture"), "created_at", m.createdAt,
                        "date", m.createdAt, "date_diff_for_human", J.ago(m.createdAt)));
            }
            return J.o("data", J.o("list", list, "directline_room_id", room.id,
                            "paginate_data", J.o("last_page", J.lastPage(newestFirst.size(), PER_PAGE), "total", newestFirst.size())),
                    "error", false, "status_code", 200, "message", "History", "error_messages", List.of());
        });

        r.on("POST", "directline/sendmessage", c -> {
            Store.Account a = c.user();
            Store.Room room = ownRoom(st, a, c.need("directline_room_id"));
            String type = c.need("type");
            Store.Message m;
            Store.Ledger paid = null;
            switch (type) {
                case "is_online":
                    room.lastOnline = J.nowText();
                    return J.o("message", "Online", "data", J.o("date", room.lastOnline, "send_message", false), "error", false, "status_code", 200);
                case "text": {
                    String text = c.need("message");
                    paid = chargeText(srv, a, room);
                    m = add(srv, room, a.id, "customer", "text", text, paid == null ? 0 : paid.coins);
                    break;
                }
                case "gift": {
                    JsonObject gift = st.gift(c.need("gift_id"));
                    if (!"chat_gift".equals(J.s(gift, "type"))) throw Reply.bad("This gift cannot be sent in chat");
                    paid = st.debit(a, J.l(gift, "coins", 0), "chat_gifts", J.s(gift, "id"), J.s(gift, "name"), "Gift in chat");
                    m = add(srv, room, a.id, "customer", "gift", J.s(gift, "image"), paid.coins);
                    m.payload = J.GSON.toJson(Views.gift(gift));
                    break;
                }
                case "audiocall":
                case "videocall":
                    m = add(srv, room, a.id, "customer", type, type.equals("audiocall") ? "Audio call" : "Video call", 0);
                    m.payload = J.GSON.toJson(J.o("channel", room.id, "status", "calling"));
                    break;
                case "missedcall": {
                    String callId = c.need("message_id");
                    Store.Message call = null;
                    for (Store.Message x : room.messages) if (x.id.equals(callId)) call = x;
                    if (call == null) throw Reply.notFound("Call");
                    call.payload = J.GSON.toJson(J.o("channel", room.id, "status", "missed", "missedcall", 1));
                    srv.realtime.publish(call);
                    m = add(srv, room, a.id, "customer", "missedcall", "Missed call", 0);
                    m.payload = J.GSON.toJson(J.o("message_id", callId));
                    break;
                }
                default:
                    throw Reply.bad("Unsupported message type " + type);
            }
            srv.realtime.publish(m);
            return J.o("message", "Sent", "data", J.o("chat_message", Views.message(m), "date", J.instant(m.createdAt), "send_message", true,
                    "passbook_id", paid == null ? null : paid.id), "error", false, "status_code", 200);
        });

        r.on("POST", "passbook/directline/message", c -> {
            Store.Account a = c.user();
            Store.Room room = ownRoom(st, a, c.need("directline_room_id"));
            String type = c.need("type");
            Store.Message m;
            Store.Ledger paid;
            if ("text".equals(type)) {
                String text = c.need("message");
                paid = chargeText(srv, a, room);
                m = add(srv, room, a.id, "customer", "text", text, paid == null ? 0 : paid.coins);
            } else if ("gift".equals(type)) {
                JsonObject gift = st.gift(c.need("gift_id"));
                if (!"chat_gift".equals(J.s(gift, "type"))) throw Reply.bad("This gift cannot be sent in chat");
                paid = st.debit(a, J.l(gift, "coins", 0), "chat_gifts", J.s(gift, "id"), J.s(gift, "name"), "Gift in chat");
                m = add(srv, room, a.id, "customer", "gift", J.s(gift, "image"), paid.coins);
            } else {
                throw Reply.bad("Unsupported message type " + type);
            }
            srv.realtime.publish(m);
            return dlSent(srv, m, paid, m.createdAt);
        });

        r.on("POST", "passbook/directline/image", c -> {
            Store.Account a = c.user();
            Store.Room room = ownRoom(st, a, c.need("directline_room_id"));
            byte[] photo = c.files.get("photo");
            if (photo == null || photo.length == 0) throw Reply.bad("The photo field is required.");
            if (photo.length > MAX_PHOTO_BYTES) throw Reply.bad("The photo may not be greater than 1 MB.");
            Store.Ledger paid = chargeText(srv, a, room);
            String name = "directline/" + room.id + "/" + st.newId("photo") + ".jpg";
            st.objects.put(name, photo);
            Store.Message m = add(srv, room, a.id, "customer", "photo", "https://cdn.example/" + name, paid == null ? 0 : paid.coins);
            srv.realtime.publish(m);
            return dlSent(srv, m, paid, J.instant(m.createdAt));
        });
    }

    /** The fan's one room, made on first use and opened by the artist's welcome messages. */
    static Store.Room roomOf(BackendServer srv, Store.Account a) {
        Store st = srv.store;
        Store.Room room = a.roomId == null ? null : st.rooms.get(a.roomId);
        if (room != null) return room;
        room = new Store.Room();
        room.id = st.newId("room");
        room.customerId = a.id;
        room.createdAt = J.nowText();
        st.rooms.put(room.id, room);
        a.roomId = room.id;
        for (JsonElement e : st.seed.getAsJsonArray("chat_welcome")) {
            JsonObject w = e.getAsJsonObject();
            add(srv, room, st.artistId, "artist", J.s(w, "entity_type"), J.s(w, "body"), J.l(w, "coins", 0));
        }
        return room;
    }

    static Store.Room ownRoom(Store st, Store.Account a, String roomId) {
        Store.Room room = st.rooms.get(roomId);
        if (room == null || !room.customerId.equals(a.id)) throw Reply.notFound("Chat room");
        return room;
    }

    static Store.Message add(BackendServer srv, Store.Room room, String userId, String by, String entityType, String body, long coins) {
        Store.Message m = new Store.Message();
        m.id = srv.store.newId("msg");
        m.roomId = room.id;
        m.userId = userId;
        m.by = by;
        m.entityType = entityType;
        m.body = body;
        m.coins = coins;
        m.locked = "artist".equals(by) && coins > 0;
        m.createdAt = J.nowText();
        room.messages.add(m);
        return m;
    }

    /** A fan's message costs the direct_line coins of the artist's config, the first one too (the app says "Say hi for N coins"). */
    private static Store.Ledger chargeText(BackendServer srv, Store.Account a, Store.Room room) {
        long coins = J.l(srv.store.seed.getAsJsonObject("config").getAsJsonObject("direct_line"), "coins", 0);
        return srv.store.debit(a, coins, "directline", room.id, "Message to " + J.s(srv.store.artist, "first_name"), "Paid message");
    }

    /** ui.chat.DLSendMessageResponse */
    private static Map<String, Object> dlSent(BackendServer srv, Store.Message m, Store.Ledger paid, String date) {
        String passbook = paid == null ? "" : paid.id;
        return J.o("data", J.o("chat_message", srv.views.chatMessage(m), "send_message", true, "directline", J.o("passbook_id", passbook),
                        "passbook_id", passbook, "date", date),
                "message", "Sent", "error", false, "error_messages", List.of(), "status_code", 200);
    }
}
