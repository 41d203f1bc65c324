/*
 * Registers fan-facing request handlers on the router, and each handler reads or changes the one
 * in-memory store taken from the server. Answers are ordered maps built with J.o, and lists are
 * cut into pages of ten with J.page and J.lastPage. The greeting, wardrobe order, personalised
 * request and video call purchase helpers first debit the account through the store, which gives a
 * ledger entry. They then record the new item with that entry's id and creation time and answer
 * through WalletRoutes.purchased; a greeting request also lowers the shared greeting quota by one.
 * Booking, listing slots and rescheduling a call all go through freeSlots, which keeps the seed's
 * slot times on a date that are not already past and not held by a call unless that call is
 * rejected or cancelled; a reschedule leaves the moved call out of that check.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What a fan asks of the artist: greetings (and their quota), wardrobe items and orders,
 * personalised requests, private video calls (slots, booking, list, reschedule, join), top fans,
 * help tickets, business enquiries, reports, feedback and following.
 */
final class FanRoutes {
    static final int PER_PAGE = 10;
    static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter CALL_TIME = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    private FanRoutes() {
    }

    static void register(Router r, BackendServer srv) {
        Store st = srv.store;
        Views v = srv.views;

        // ---- greetings ----
        r.on("GET", "shoutouts/quota", c -> {
            c.user();
            return J.o("message", "Quota", "data", J.o("shoutout", J.o("quota_remaining", Math.max(0, st.greetingQuota))));
        });

        r.on("GET", "shoutouts/greetings", c -> {
            Store.Account a = c.user();
            String status = c.param("txn_type", "all");
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = a.greetings.size() - 1; i >= 0; i--) {
                Store.Greeting g = a.greetings.get(i);
                if (!"all".equals(status) && !status.isEmpty() && !status.equals(g.status)) continue;
                all.add(J.o("id", g.id, "occassion", g.occasion, "from_name", g.fromName, "to_name", g.toName,
                        "relationship", g.relationship, "schedule_at", g.scheduleAt, "make_private", g.makePrivate,
                        "message_type", "text", "message", g.message, "message_original", g.message,
                        "reason", "rejected".equals(g.status) ? "The artist could not take this request." : null,
                        "media", g.video, "video", g.video == null ? null : J.o("url", g.video, "cover", cover(g.video), "player_type", "internal"),
                        "status", g.status, "created_at", g.createdAt, "history", g.history, "passbook_id", g.passbookId,
                        "artist_id", st.artistId, "payment_mode", "coins", "coins", (int) g.coins, "amount", 0, "amount_gst", 0,
                        "amount_total", 0, "artist", v.artistInfo(),
                        "download", g.video == null ? null : J.o("photo", J.o("status", "true", "url", g.video))));
            }
            int page = c.intParam("page", 1);
            return J.o("data", J.o("list", J.page(all, page, PER_PAGE), "paginate",
                            J.o("last_page", String.valueOf(J.lastPage(all.size(), PER_PAGE)), "total", String.valueOf(all.size()))),
                    "message", "Greetings", "error", false, "status_code", 200);
        });

        r.on("GET", "shoutouts/greetings/public", c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Store.Account a : st.accounts.values()) {
                for (Store.Greeting g : a.greetings) {
                    if (g.makePrivate || !"completed".equals(g.status)) continue;
                    all.add(J.o("_id", g.id, "from_name", g.fromName, "make_private", false, "schedule_at", g.scheduleAt,
                            "video", J.o("url", g.video, "url_naked", g.video, "cover", cover(g.video), "xsmall", cover(g.video)), "created_at", g.createdAt, "history", g.history,
                            "status", g.status, "passbook_id", g.passbookId, "relationship", g.relationship, "to_name", g.toName,
                            "message", g.message));
                }
            }
            all.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("created_at")).reversed());
            int page = c.intParam("page", 1);
            return J.o("data", J.o("list", J.page(all, page, PER_PAGE), "paginate", J.o("current_page", String.valueOf(page),
                            "from", String.valueOf((page - 1) * PER_PAGE + 1), "to", String.valueOf(Math.min(all.size(), page * PER_PAGE)),
                            "first_page_url", "shoutouts/greetings/public?page=1", "last_page", String.valueOf(J.lastPage(all.size(), PER_PAGE)),
                            "path", "shoutouts/greetings/public", "per_page", String.valueOf(PER_PAGE), "total", String.valueOf(all.size()))),
                    "error", false, "status_code", 200, "message", "Public greetings");
        });

        // ---- wardrobe ----
        r.on("GET", "catalogue/wardrobes", c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonObject w : st.wardrobe.values()) {
                all.add(J.o("id", J.s(w, "id"), "name", J.s(w, "name"), "coins", J.s(w, "coins"), "description", J.s(w, "description"),
                        "outofstock", J.s(w, "outofstock"), "media", J.strings(w, "media")));
            }
            return J.o("data", J.o("lists", J.page(all, c.intParam("page", 1), PER_PAGE),
                            "paginate_data", J.o("last_page", J.lastPage(all.size(), PER_PAGE), "total", all.size())),
                    "message", "Wardrobe", "error", false, "status_code", 200, "error_messages", List.of());
        });

        r.on("GET", "customers/orders", c -> {
            Store.Account a = c.user();
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = a.orders.size() - 1; i >= 0; i--) {
                Store.Order o = a.orders.get(i);
                all.add(J.o("id", o.id, "name", o.name, "photo", o.photo, "coins", (int) o.coins, "created_at", o.createdAt,
                        "delivery_info", J.o("delivery_status", o.deliveryStatus)));
            }
            return J.o("data", J.o("lists", J.page(all, c.intParam("page", 1), PER_PAGE),
                            "paginate_data", J.o("last_page", J.lastPage(all.size(), PER_PAGE), "total", all.size())),
                    "message", "Orders", "error", false, "status_code", 200, "error_messages", List.of());
        });

        // ---- personalised ----
        r.on("GET", "catalogue/personalised", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : st.personalised.values()) {
                list.add(J.o("id", J.s(p, "id"), "name", J.s(p, "name"), "coins", J.s(p, "coins"), "description", J.s(p, "description")));
            }
            return J.o("data", J.o("data", list), "message", "Personalised experiences", "error", false, "status_code", 200,
                    "error_messages", List.of());
        });

        // ---- video calls ----
        r.on("POST", "videocall/getslots", c -> {
            LocalDate date = date(c.need("date"));
            int duration = c.intParam("duration", 0);
            if (rateCard(st, duration) == null) throw Reply.bad("Please choose a call duration from the rate card.");
            return J.o("data", J.o("slots", freeSlots(st, date, null)), "error", false, "error_messages", List.of());
        });

        // VideoCallRequestActivity books here (PassbookAPI.requestPrivateVideoCall): the booking of
        // purchaseContent entity=videocall, answered as models.RequestPrivateCallModel
        r.on("POST", "passbook/videocall/request", c -> {
            bookVideoCall(srv, c.user(), c);
            Store.VideoCall vc = null;
            for (Store.VideoCall x : st.videoCalls.values()) vc = x;
            return J.o("message", "Your request has been sent to " + J.s(st.artist, "first_name") + ". You will be told when it is accepted.",
                    "data", J.o("passbook_id", vc.passbookId, "video_id", vc.id), "error", false, "error_messages", List.of(), "status_code", 200);
        });

        r.on("GET", "passbook/videocall/requests", c -> {
            Store.Account a = c.user();
            List<Store.VideoCall> mine = new ArrayList<>();
            for (Store.VideoCall vc : st.videoCalls.values()) if (vc.customerId.equals(a.id)) mine.add(0, vc);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.VideoCall vc : J.page(mine, c.intParam("page", 1), PER_PAGE)) list.add(videoCall(st, vc));
            return J.o("error", false, "status_code", 200, "message", "Video calls", "error_messages", List.of(),
                    "data", J.o("list", list, "server_time", J.o("ist", J.nowText())));
        });

        r.on("POST", "passbook/videocall/join", c -> {
            Store.Account a = c.user();
            Store.VideoCall vc = ownCall(st, a, c.need("video_id"));
            if (!"accepted".equals(vc.status)) throw Reply.bad("This call has not been accepted yet.");
            LocalDateTime start = start(vc);
            LocalDateTime now = J.now();
            if (now.isBefore(start.minusMinutes(5))) throw Reply.bad("You can join from 5 minutes before the call.");
            if (now.isAfter(start.plusMinutes(vc.duration))) throw Reply.bad("This call has ended.");
            vc.joins.add(c.param("join_by", "customer") + "@" + J.nowText());
            return J.o("error", false, "error_messages", List.of());
        });

        r.on("POST", "passbook/videocall/reschedule", c -> {
            Store.Account a = c.user();
            Store.VideoCall vc = ownCall(st, a, c.need("video_id"));
            if (!vc.status.equals("pending") && !vc.status.equals("accepted") && !vc.status.equals("rescheduled")) {
                throw Reply.bad("This call can no longer be rescheduled.");
            }
            LocalDate date = date(c.need("date"));
            String time = c.need("time");
            if (!freeSlots(st, date, vc.id).contains(time)) throw Reply.bad("This slot is not available.");
            vc.date = date.toString();
            vc.time = time;
            vc.status = "rescheduled";
            vc.rescheduledBy = "customer";
            return J.o("error", false, "error_messages", List.of(), "message", "Your call has been rescheduled");
        });

        r.on("POST", "passbook/videocall/reschedule/accept", c -> {
            Store.Account a = c.user();
            Store.VideoCall vc = ownCall(st, a, c.need("video_id"));
            if (!"rescheduled".equals(vc.status) || !"producer".equals(vc.rescheduledBy)) throw Reply.bad("There is no new time to accept.");
            vc.status = "accepted";
            return J.o("error", false, "error_messages", List.of(), "message", "New time accepted");
        });

        // ---- fans, help, reports ----
        r.on("GET", "customers/fans/classification", c -> {
            List<Store.Account> fans = new ArrayList<>();
            for (Store.Account a : st.accounts.values()) if (a.spent > 0 && !"deactivated".equals(a.status)) fans.add(a);
            fans.sort(Comparator.comparingLong((Store.Account a) -> a.spent).reversed());
            List<Map<String, Object>> board = new ArrayList<>();
            for (Store.Account a : fans.subList(0, Math.min(10, fans.size()))) board.add(v.fan(a));
            return J.o("status_code", 200, "message", "Top fans",
                    "data", J.o("fan_of_the_month", fans.isEmpty() ? null : v.fan(fans.get(0)), "leader_board_users", board));
        });

        r.on("GET", "support/capture-types", c -> J.o("data", J.o("capture_types", J.map(st.seed.get("capture_types")))));

        r.on("POST", "support/customer/help", c -> {
            Store.Account a = c.user();
            String type = c.need("capture_type");
            if (!st.seed.getAsJsonObject("capture_types").has(type)) throw Reply.bad("Please choose a subject.");
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Reply.bad("Please enter a valid e-mail address.");
            String id = st.newId("ticket");
            st.tickets.add(J.o("id", id, "customer_id", a.id, "capture_type", type, "name", c.need("name"), "email", email,
                    "description", c.need("description"), "order_id", c.param("order_id"), "vendor_order_id", c.param("vendor_order_id"),
                    "created_at", J.nowText()));
            return J.o("message", "Thank you. Your ticket " + id + " has been created; we will write to " + email + ".");
        });

        r.on("POST", "enquiry/brand", c -> {
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Reply.bad("Please enter a valid e-mail address.");
            st.inbox.add(J.o("kind", "business", "customer_id", c.account == null ? null : c.account.id, "name", c.need("name"),
                    "email", email, "mobile_code", c.param("mobile_code"), "mobile", c.need("mobile"),
                    "business_type", c.need("business_type"), "created_at", J.nowText()));
            return J.o("message", "Thank you for your enquiry. The team will contact you soon.");
        });

        r.on("POST", "support/customer/report/content", c -> {
            Store.Account a = c.user();
            a.reports.add(J.o("entity_id", c.need("entity_id"), "comment", c.param("comment"), "tags", c.param("tags"),
                    "created_at", J.nowText()));
            return AuthRoutes.result("Thank you. We will review this report.");
        });

        r.on("POST", "feedback/customer", c -> {
            Store.Account a = c.user();
            int ratings = c.intParam("ratings", 0);
            if (ratings < 1 || ratings > 5) throw Reply.bad("Please give a rating from 1 to 5.");
            a.feedback.add(J.o("entity", c.param("entity", "general"), "entity_id", c.param("entity_id"), "ratings", ratings,
                    "feedback", c.param("feedback"), "created_at", J.nowText()));
            return AuthRoutes.result("Thank you for your feedback");
        });

        r.on("POST", "follow/creator", c -> {
            Store.Account a = c.user();
            a.following = Boolean.parseBoolean(c.need("markFollow"));
            return J.o("message", a.following ? "Following" : "Unfollowed", "data", J.o("id", "follow-" + a.id,
                    "creator_id", st.artistId, "user_id", a.id, "is_following", a.following), "error", false, "status_code", 200);
        });
    }

    // ---- purchases handed over by WalletRoutes ----

    static Map<String, Object> requestGreeting(BackendServer srv, Store.Account a, Call c) {
        Store st = srv.store;
        if (st.greetingQuota <= 0) throw Reply.bad("Greeting requests are full right now. Join the waitlist.");
        String scheduleAt = c.need("schedule_at");
        String message = c.need("message");
        if (message.length() > 500) throw Reply.bad("A message can have at most 500 characters.");
        long coins = J.l(st.seed.getAsJsonObject("config").getAsJsonObject("shoutout"), "greeting_coins", 0);
        Store.Ledger l = st.debit(a, coins, "shoutouts", null, "Greeting", "Greeting request");
        Store.Greeting g = new Store.Greeting();
        g.id = st.newId("gr");
        l.entityId = g.id;
        g.message = message;
        g.scheduleAt = scheduleAt;
        g.makePrivate = Boolean.parseBoolean(c.param("make_private", "false"));
        g.toName = c.param("to_name");
        g.fromName = c.param("from_name", a.name());
        g.relationship = c.param("relationship");
        g.occasion = c.param("occasion");
        g.status = "pending";
        g.coins = coins;
        g.passbookId = l.id;
        g.createdAt = l.createdAt;
        g.history.add(J.o("status", "pending", "executed_at", g.createdAt));
        a.greetings.add(g);
        st.greetingQuota--;
        Map<String, Object> shoutout = J.o("v", c.param("v"), "schedule_at", g.scheduleAt, "message", g.message, "customer_id", a.id,
                "artist_id", st.artistId, "platform", c.param("platform", "android"), "operation_status", "submitted",
                "status", g.status, "donate_to_charity", false, "coins", (int) coins, "make_private", g.makePrivate, "is_test", false,
                "product", "apm", "message_type", "text", "payment_mode", "coins", "local_amount_total", 0,
                "visibilities", List.of(g.makePrivate ? "private" : "public"), "updated_at", g.createdAt, "created_at", g.createdAt, "_id", g.id);
        return WalletRoutes.purchased(l, "shoutouts", J.o("artist", J.o(), "customer", J.o()), shoutout);
    }

    static Map<String, Object> orderProduct(BackendServer srv, Store.Account a, Call c) {
        Store st = srv.store;
        JsonObject item = st.wardrobe.get(c.need("entity_id"));
        if (item == null) throw Reply.notFound("Product");
        if ("yes".equals(J.s(item, "outofstock"))) throw Reply.bad("This item is out of stock.");
        Store.Order o = new Store.Order();
        for (String f : new String[]{"delivery_name", "delivery_address", "delivery_pincode", "delivery_mobile", "delivery_email"}) {
            o.delivery.put(f, c.need(f));
        }
        o.delivery.put("delivery_place", c.param("delivery_place"));
        long coins = Long.parseLong(J.s(item, "coins"));
        Store.Ledger l = st.debit(a, coins, "products", J.s(item, "id"), J.s(item, "name"), "Wardrobe order");
        o.id = st.newId("order");
        o.productId = J.s(item, "id");
        o.name = J.s(item, "name");
        List<String> media = J.strings(item, "media");
        o.photo = media.isEmpty() ? null : media.get(0);
        o.coins = coins;
        o.createdAt = l.createdAt;
        a.orders.add(o);
        l.extra.put("order_id", o.id);
        Map<String, Object> content = J.o("id", o.productId, "type", "product", "commercial_type", "paid", "coins", String.valueOf(coins),
                "name", o.name, "level", 1, "is_album", "false", "photo", Views.photo(o.photo));
        return WalletRoutes.purchased(l, "products", J.o("artist", J.o(), "customer", J.o(), "content", content), null);
    }

    static Map<String, Object> requestPersonalised(BackendServer srv, Store.Account a, Call c) {
        Store st = srv.store;
        JsonObject item = st.personalised.get(c.need("entity_id"));
        if (item == null) throw Reply.notFound("Experience");
        String name = c.need("name");
        String mobile = c.need("mobile");
        String email = c.need("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Reply.bad("Please enter a valid e-mail address.");
        Store.Ledger l = st.debit(a, Long.parseLong(J.s(item, "coins")), "personalised", J.s(item, "id"), J.s(item, "name"),
                J.s(item, "description"));
        l.extra.put("caption", "For " + name + " (" + c.param("mobile_code", "") + " " + mobile + ", " + email + ")");
        l.extra.put("status", "pending");
        a.personalisedRequests.add(0, l);
        return WalletRoutes.purchased(l, "personalised", J.o("artist", J.o(), "customer", J.o()), null);
    }

    static Map<String, Object> bookVideoCall(BackendServer srv, Store.Account a, Call c) {
        Store st = srv.store;
        int duration = c.intParam("duration", 0);
        JsonObject rate = rateCard(st, duration);
        if (rate == null) throw Reply.bad("Please choose a call duration from the rate card.");
        LocalDate date = date(c.need("date"));
        String time = c.need("time");
        if (!freeSlots(st, date, null).contains(time)) throw Reply.bad("This slot is not available.");
        long coins = Long.parseLong(J.s(rate, "coins"));
        Store.Ledger l = st.debit(a, coins, "videocall", null, "Private video call", duration + " minute video call");
        Store.VideoCall vc = new Store.VideoCall();
        vc.id = st.newId("vc");
        l.entityId = vc.id;
        vc.customerId = a.id;
        vc.date = date.toString();
        vc.time = time;
        vc.duration = duration;
        vc.coins = coins;
        vc.passbookId = l.id;
        vc.createdAt = l.createdAt;
        st.videoCalls.put(vc.id, vc);
        return WalletRoutes.purchased(l, "videocall", J.o("artist", J.o(), "customer", J.o()), null);
    }

    /** A delivered greeting video's cover picture (cdn.example draws one for any image path). */
    static String cover(String video) {
        return video == null ? null : video.replaceFirst("\\.[^./]*$", "") + ".jpg";
    }

    // ---- video-call helpers ----

    static JsonObject rateCard(Store st, int duration) {
        JsonObject call = st.seed.getAsJsonObject("config").getAsJsonObject("private_video_call");
        for (JsonElement e : call.getAsJsonArray("ratecard")) {
            if (J.l(e.getAsJsonObject(), "duration", -1) == duration) return e.getAsJsonObject();
        }
        return null;
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (Exception e) {
            throw Reply.bad("Please choose a valid date.");
        }
    }

    /** The artist's slots on a day that are still ahead and not booked (ignoring one call being moved). */
    static List<String> freeSlots(Store st, LocalDate date, String ignoring) {
        List<String> out = new ArrayList<>();
        for (String slot : J.strings(st.seed, "video_call_slots")) {
            if (date.atTime(LocalTime.parse(slot, SLOT)).isBefore(J.now())) continue;
            boolean taken = false;
            for (Store.VideoCall vc : st.videoCalls.values()) {
                if (vc.id.equals(ignoring) || vc.status.equals("rejected") || vc.status.equals("cancelled")) continue;
                taken |= vc.date.equals(date.toString()) && vc.time.equals(slot);
            }
            if (!taken) out.add(slot);
        }
        return out;
    }

    static LocalDateTime start(Store.VideoCall vc) {
        return LocalDate.parse(vc.date).atTime(LocalTime.parse(vc.time, SLOT));
    }

    static Store.VideoCall ownCall(Store st, Store.Account a, String id) {
        Store.VideoCall vc = st.videoCalls.get(id);
        if (vc == null || !vc.customerId.equals(a.id)) throw Reply.notFound("Video call");
        return vc;
    }

    /** videocall.VideoCallListItem */
    static Map<String, Object> videoCall(Store st, Store.VideoCall vc) {
        LocalDateTime start = start(vc);
        LocalDateTime end = start.plusMinutes(vc.duration);
        Store.Account a = st.accounts.get(vc.customerId);
        return J.o("id", vc.id, "type", vc.type, "status", vc.status, "date", vc.date, "time", vc.time,
                "scheduled_at", CALL_TIME.format(start), "scheduled_end_at", CALL_TIME.format(end),
                "time_slot", SLOT.format(start) + " - " + SLOT.format(end), "duration", String.valueOf(vc.duration),
                "rescheduled_by", vc.rescheduledBy, "customer_id", vc.customerId, "artist_id", st.artistId,
                "vc_customer_info", J.o("name", a.name()), "vc_artist_info", J.o("name", J.s(st.artist, "first_name") + " " + J.s(st.artist, "last_name")));
    }
}
