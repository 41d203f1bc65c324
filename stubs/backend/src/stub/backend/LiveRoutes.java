package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lives and gifts: upcoming lives, joining a live (viewers), the live's blocked list, co-host
 * requests and members, one-to-one call requests in a live, the Agora keys for a channel, and the
 * gift catalogue (live, chat and comment gifts).
 */
final class LiveRoutes {
    static final String[] GIFT_CATEGORIES = {"GIF", "Stickers", "Dance", "Hot", "Exclusive", "Music", "Fitness", "Others"};

    private LiveRoutes() {
    }

    static void register(Router r, BackendServer srv) {
        Store st = srv.store;
        Views v = srv.views;

        r.on("GET", "catalogue/lives/v2/upcoming/{artist_id}", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Live l : st.lives.values()) if (!"completed".equals(v.liveStatus(l))) list.add(v.live(l, c.account));
            list.sort(java.util.Comparator.comparing(l -> !"ongoing".equals(l.get("live_status")))); // on air first
            return J.o("data", J.o("list", list, "paginate", J.o("last_page", 1, "total", list.size()),
                    "server_time", J.o("ist", J.nowText())), "message", "Upcoming lives", "error", false, "error_messages", List.of());
        });

        r.on("POST", "catalogue/lives/addcustomer", c -> {
            Store.Account a = c.user();
            Store.Live live = st.live(c.need("live_id"));
            if (live.blocked.contains(a.id)) throw new Reply(403, "You have been blocked from this live.");
            if (J.l(live.seed, "coins", 0) > 0 && !a.purchasedLives.contains(live.id)) throw new Reply(403, "Please buy a ticket for this live.");
            live.viewers.add(a.id);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : live.viewers) list.add(v.liveCustomer(live.id, st.accounts.get(id), "viewer"));
            return J.o("message", "Joined", "data", J.o("list", list, "server_time", J.o("ist", J.nowText())), "error", false,
                    "error_messages", List.of(), "status_code", 200);
        });

        r.on("POST", "catalogue/lives/blockcustomer", c -> {
            c.user();
            Store.Live live = st.live(c.need("live_id"));
            return J.o("message", "Blocked customers", "data", J.o("list", new ArrayList<>(live.blocked),
                    "server_time", J.o("ist", J.nowText())), "error", false, "error_messages", List.of(), "status_code", 200);
        });

        r.on("POST", "catalogue/lives/multihostrequests", c -> {
            Store.Account a = c.user();
            Store.Live live = st.live(c.need("live_id"));
            String type = c.param("type");
            if (type != null && !type.isEmpty()) {
                live.coHostRequests.removeIf(m -> a.id.equals(m.get("customer_id")));
                if (!"remove".equals(type)) {
                    if (!live.broadcasting) throw Reply.bad("The live has not started yet.");
                    Map<String, Object> request = v.liveCustomer(live.id, a, type);
                    request.put("v", c.param("v"));
                    request.put("platform", c.param("platform", "android"));
                    request.put("artist_id", st.artistId);
                    request.put("userRole", "audience");
                    request.remove("user_level_number");
                    live.coHostRequests.add(request);
                }
            }
            return J.o("message", "Co-host requests", "data", J.o("list", live.coHostRequests), "error", false, "status_code", 200);
        });

        r.on("POST", "catalogue/lives/multihostmembers", c -> {
            c.user();
            Store.Live live = st.live(c.need("live_id"));
            return J.o("message", "Co-hosts", "data", J.o("list", live.coHosts), "error", false, "status_code", 200);
        });

        r.on("POST", "catalogue/lives/videocall/request", c -> {
            Store.Account a = c.user();
            Store.Live live = st.live(c.need("live_id"));
            if (!live.broadcasting) throw Reply.bad("The live has not started yet.");
            if (live.videoCallRequests.contains(a.id)) throw Reply.bad("You have already sent a request in this live.");
            live.videoCallRequests.add(a.id);
            return J.o("status_code", 200, "message", "Request sent", "error", false, "error_messages", List.of(),
                    "data", J.o("livevideorequest", J.o("_id", live.id + "-" + a.id)));
        });

        r.on("GET", "accounts/agora/aggregator/dynamickey", c -> {
            Store.Account a = c.user();
            String channel = c.need("channel");
            Store.Live live = st.lives.get(channel);
            Store.VideoCall call = st.videoCalls.get(channel);
            if (live != null) {
                if (live.blocked.contains(a.id)) throw new Reply(403, "You have been blocked from this live.");
                // Keys come before the ticket (the app asks for them, then offers an unbought live
                // for sale); addcustomer refuses a paid live without one.
                channel = live.channel;
            } else if (call != null) {
                if (!call.customerId.equals(a.id)) throw Reply.notFound("Video call");
                if (!"accepted".equals(call.status)) throw Reply.bad("This call has not been accepted yet.");
            } else if (!channel.equals(a.roomId)) {
                throw Reply.notFound("Channel");
            }
            // The rtc and rtm keys handed to the config are random strings with a prefix, not
            // tokens signed with an Agora app certificate as Agora's token builders make them.
            Map<String, Object> config = v.agoraConfig(channel, a, "rtc-" + st.newToken(), "rtm-" + st.newToken());
            if (live != null) config.put("live_start_at", J.time(live.broadcasting && live.onAirAt != null ? live.onAirAt : live.startAt));
            return J.o("data", config, "message", "Keys", "error", false, "error_messages", List.of(), "status_code", 200);
        });

        r.on("GET", "catalogue/gifts", c -> {
            String type = c.need("type");
            if ("live".equals(type)) type = "live_gift";
            String wanted = type;
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject g : st.gifts.values()) if (wanted.equals(J.s(g, "type"))) list.add(Views.gift(g));
            int[] quantities = J.GSON.fromJson(st.seed.get("gift_quantities"), int[].class);
            if ("category".equals(c.param("group_by"))) {
                Map<String, List<Map<String, Object>>> grouped = new LinkedHashMap<>();
                for (String category : GIFT_CATEGORIES) grouped.put(category, new ArrayList<>());
                for (Map<String, Object> g : list) {
                    String category = (String) g.get("category");
                    grouped.getOrDefault(category, grouped.get("Others")).add(g);
                }
                return J.o("data", J.o("list", grouped, "quantities", quantities), "message", "Gifts", "error", false, "status_code", 200);
            }
            return J.o("data", J.o("list", list, "quantities", quantities,
                            "stickers_price", "comment_gift".equals(type) ? J.s(st.seed, "stickers_price") : null),
                    "message", "Gifts", "error", false, "status_code", 200);
        });
    }
}
