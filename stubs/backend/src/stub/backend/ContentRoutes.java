/*
 * Registers the content routes over the seed and the Store. Collections are built from the seed's
 * menu or from its collections, using content ids and menu slugs. Content lists filter st.contents
 * by parent, by type with one trailing "s" dropped, and by tag, then sort newest published_at
 * first and page by ten. Likes, comments, poll votes and questions are kept in the Store's maps
 * and lists. The comments helper pages one content's top-level comments, or one comment's replies,
 * newest first, with a reply count for each entry. Questions are listed only when they are
 * answered or were asked by the caller.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The artist's contents from the seed: collections (menu, home, feed), content lists and details,
 * likes, comments and replies, polls and questions to the artist.
 */
final class ContentRoutes {
    static final int PER_PAGE = 10;

    private ContentRoutes() {
    }

    static void register(Router r, BackendServer srv) {
        Store st = srv.store;
        Views v = srv.views;

        r.on("GET", "collection", c -> {
            String pageType = c.need("page_type");
            List<Map<String, Object>> sorters = new ArrayList<>();
            if ("menu".equals(pageType)) {
                sorters.add(J.o("id", "s-menu", "name", "Menu", "content_type", "menu", "template", "menu",
                        "meta", J.GSON.fromJson(st.seed.get("menu"), List.class)));
            } else {
                JsonObject collections = st.seed.getAsJsonObject("collections");
                if (!collections.has(pageType)) throw Reply.notFound("Collection " + pageType);
                for (JsonElement e : collections.getAsJsonArray(pageType)) {
                    JsonObject s = e.getAsJsonObject();
                    List<Object> meta = new ArrayList<>();
                    if (s.has("meta")) meta.addAll(J.GSON.fromJson(s.get("meta"), List.class));
                    for (String id : J.strings(s, "content_ids")) meta.add(v.contentMeta(st.content(id), c.account));
                    for (String slug : J.strings(s, "menu_slugs")) {
                        for (JsonElement m : st.seed.getAsJsonArray("menu")) {
                            if (slug.equals(J.s(m.getAsJsonObject(), "slug"))) meta.add(J.map(m));
                        }
                    }
                    sorters.add(J.o("id", J.s(s, "id"), "name", J.s(s, "name"), "content_type", J.s(s, "content_type"),
                            "template", J.s(s, "template"), "meta", meta));
                }
            }
            return J.o("data", J.o("sorters", sorters), "message", "Collection", "error", false, "status_code", 200,
                    "error_messages", List.of());
        });

        r.on("GET", "catalogue/contents/list", c -> {
            String type = c.param("type", "");
            if (type.endsWith("s")) type = type.substring(0, type.length() - 1);
            String tag = c.param("tag", "");
            String parent = c.param("parent_id");
            if (parent != null && !parent.isEmpty()) st.content(parent);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject content : st.contents.values()) {
                String p = J.s(content, "parent_id");
                if (parent == null || parent.isEmpty() ? p != null : !parent.equals(p)) continue;
                if (!type.isEmpty() && !type.equals(J.s(content, "type"))) continue;
                if (!tag.isEmpty() && !J.strings(content, "tags").contains(tag)) continue;
                found.add(content);
            }
            found.sort(Comparator.comparing((JsonObject x) -> J.s(x, "published_at")).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject content : J.page(found, c.intParam("page", 1), PER_PAGE)) list.add(v.contentModel(content));
            return J.o("data", J.o("list", list, "paginate_data", J.o("last_page", J.lastPage(found.size(), PER_PAGE), "total", found.size())),
                    "message", "Contents", "error", false, "error_messages", List.of(), "status_code", 200);
        });

        r.on("GET", "catalogue/content/detailv1/{content_id}", c -> {
            JsonObject content = st.content(c.vars.get("content_id"));
            content.addProperty("views", J.l(content, "views", 0) + 1);
            return J.o("data", J.o("content", v.contentMeta(content, c.account), "bucket", J.s(content, "type") + "s"),
                    "message", "Content", "error", false, "error_messages", List.of(), "status_code", 200);
        });

        r.on("GET", "catalogue/contents/likes", c -> {
            JsonObject content = st.content(c.need("content_id"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (String id : st.likes.getOrDefault(J.s(content, "id"), new HashSet<>())) {
                Store.Account a = st.accounts.get(id);
                all.add(J.o("customer", J.o("first_name", a.firstName, "last_name", a.lastName, "picture", a.photo)));
            }
            int perPage = c.intParam("per_page", PER_PAGE);
            int page = c.intParam("page", 1);
            return J.o("status_code", 200, "message", "Likes", "data", J.o("list", J.page(all, page, perPage),
                    "paginate_data", J.o("current_page", page, "last_page", J.lastPage(all.size(), perPage), "total", all.size())));
        });

        r.on("POST", "catalogue/contents/like", c -> {
            Store.Account a = c.user();
            JsonObject content = st.content(c.need("content_id"));
            boolean like = Boolean.parseBoolean(c.param("like", "true"));
            var set = st.likes.computeIfAbsent(J.s(content, "id"), k -> new HashSet<>());
            if (like) set.add(a.id);
            else set.remove(a.id);
            return J.o("status_code", 200, "message", like ? "Liked" : "Like removed", "error", false);
        });

        r.on("POST", "catalogue/contents/view", c -> {
            JsonObject content = st.content(c.need("content_id"));
            content.addProperty("views", J.l(content, "views", 0) + 1);
            return J.o("status_code", 200, "message", "View saved", "error", false);
        });

        r.on("GET", "catalogue/contents/comments", c -> {
            JsonObject content = st.content(c.need("content_id"));
            return comments(srv, J.s(content, "id"), null, c);
        });

        r.on("GET", "catalogue/contents/comments/replies", c -> {
            Store.Comment parent = st.comments.get(c.need("parent_id"));
            if (parent == null) throw Reply.notFound("Comment");
            return comments(srv, parent.contentId, parent.id, c);
        });

        r.on("POST", "catalogue/contents/comment", c -> {
            Store.Comment added = comment(st, c.user(), st.content(c.need("content_id")), null, c.need("comment"), c.param("type", "text"));
            return J.o("status_code", 200, "message", "Comment posted", "data", J.o("_id", added.id));
        });

        r.on("POST", "catalogue/contents/comment/reply", c -> {
            Store.Comment parent = st.comments.get(c.need("parent_id"));
            if (parent == null) throw Reply.notFound("Comment");
            Store.Comment added = comment(st, c.user(), st.content(parent.contentId), parent.id, c.need("comment"), c.param("type", "text"));
            return J.o("status_code", 200, "message", "Reply posted", "data", J.o("_id", added.id));
        });

        r.on("POST", "catalogue/polls/vote", c -> {
            Store.Account a = c.user();
            String poll = c.need("poll_content_id");
            String option = c.need("option_id");
            JsonObject polls = st.seed.getAsJsonObject("polls");
            if (!polls.has(poll)) throw Reply.notFound("Poll");
            boolean known = false;
            for (JsonElement o : polls.getAsJsonArray(poll)) known |= option.equals(J.s(o.getAsJsonObject(), "id"));
            if (!known) throw Reply.notFound("Poll option");
            Map<String, String> votes = st.pollVotes.computeIfAbsent(poll, k -> new java.util.HashMap<>());
            if (votes.containsKey(a.id)) throw Reply.bad("You have already voted in this poll.");
            votes.put(a.id, option);
            return J.o("status_code", 200, "message", "Vote recorded");
        });

        r.on("GET", "catalogue/questions", c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = st.questions.size() - 1; i >= 0; i--) {
                Store.Question q = st.questions.get(i);
                boolean mine = c.account != null && c.account.id.equals(q.customerId);
                if (q.answer == null && !mine) continue;
                Store.Account by = st.accounts.get(q.customerId);
                all.add(J.o("_id", q.id, "question", q.question, "answer", q.answer,
                        "customer", by == null ? null : J.o("_id", by.id, "name", by.name(), "picture", by.photo),
                        "status", q.status, "created_at", q.createdAt, "updated_at", q.createdAt));
            }
            int page = c.intParam("page", 1);
            int last = J.lastPage(all.size(), PER_PAGE);
            return J.o("data", J.o("list", J.page(all, page, PER_PAGE), "paginate", J.o("total", all.size(), "per_page", PER_PAGE,
                            "current_page", page, "last_page", last, "from", (page - 1) * PER_PAGE + 1,
                            "to", Math.min(all.size(), page * PER_PAGE), "path", "catalogue/questions", "first_page_url", "catalogue/questions?page=1")),
                    "status_code", 200, "message", "Questions", "error", false);
        });

        r.on("POST", "catalogue/questions/ask", c -> {
            Store.Account a = c.user();
            String text = c.need("question");
            if (text.length() > 500) throw Reply.bad("A question can have at most 500 characters.");
            Store.Question q = new Store.Question();
            q.id = st.newId("q");
            q.question = text;
            q.customerId = a.id;
            q.status = "pending";
            q.createdAt = J.nowText();
            st.questions.add(q);
            return J.o("data", J.o("data", "Your question has been sent to " + J.s(st.artist, "first_name"),
                    "comment", J.o("_id", q.id, "entity", "questions", "entity_id", st.artistId, "customer_id", a.id,
                            "customer_name", a.name(), "comment", q.question, "status", q.status, "created_at", q.createdAt,
                            "updated_at", q.createdAt)));
        });
    }

    static Store.Comment comment(Store st, Store.Account a, JsonObject content, String parentId, String text, String type) {
        if (!J.b(content, "commentbox")) throw Reply.bad("Comments are closed for this content.");
        if (text.length() > 1000) throw Reply.bad("A comment can have at most 1000 characters.");
        Store.Comment cm = new Store.Comment();
        cm.id = st.newId("cmt");
        cm.contentId = J.s(content, "id");
        cm.parentId = parentId;
        cm.customerId = a.id;
        cm.comment = text;
        cm.type = type;
        cm.createdAt = J.nowText();
        st.comments.put(cm.id, cm);
        return cm;
    }

    /** models.Comment: one page of a content's comments, or of a comment's replies, newest first. */
    private static Map<String, Object> comments(BackendServer srv, String contentId, String parentId, Call c) {
        Store st = srv.store;
        List<Map<String, Object>> all = new ArrayList<>();
        List<Store.Comment> kept = new ArrayList<>(st.comments.values());
        for (int i = kept.size() - 1; i >= 0; i--) {
            Store.Comment cm = kept.get(i);
            if (!contentId.equals(cm.contentId) || (parentId == null ? cm.parentId != null : !parentId.equals(cm.parentId))) continue;
            int replies = 0;
            for (Store.Comment x : kept) if (cm.id.equals(x.parentId)) replies++;
            Store.Account by = st.accounts.get(cm.customerId);
            all.add(J.o("_id", cm.id, "comment", cm.comment, "type", cm.type, "status", "active",
                    "date_diff_for_human", J.ago(cm.createdAt), "replied_by", parentId == null ? null : "customer",
                    "commented_by", "customer", "customer_name", by == null ? null : by.name(),
                    "customer", srv.views.userData(by), "stats", J.o("replies", replies)));
        }
        int perPage = c.intParam("per_page", PER_PAGE);
        int page = c.intParam("page", 1);
        return J.o("data", J.o("list", J.page(all, page, perPage),
                "paginate_data", J.o("current_page", page, "last_page", J.lastPage(all.size(), perPage), "total", all.size())));
    }
}
