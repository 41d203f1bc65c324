package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small JSON and time helpers. Answers are maps serialised by Gson; null members are left out. */
final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The backend keeps and answers times in India time, "yyyy-MM-dd HH:mm:ss", as the app parses them. */
    static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private J() {
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The usual envelope: status_code 200, message, error false, error_messages [] and data. */
    static Map<String, Object> ok(String message, Object data) {
        return o("status_code", 200, "message", message, "error", false, "error_messages", List.of(), "data", data);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long l(JsonObject o, String k, long fallback) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** A seed object as a plain map (for answering it as it is). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> map(JsonElement e) {
        return e == null || e.isJsonNull() ? null : GSON.fromJson(e, LinkedHashMap.class);
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZONE).withNano(0);
    }

    static String time(LocalDateTime t) {
        return t == null ? null : TIME.format(t);
    }

    static String nowText() {
        return time(now());
    }

    /** The same moment as an ISO-8601 instant ("2026-12-16T16:49:10Z"): the AWSDateTime the chat's AppSync side stores. */
    static String instant(String time) {
        LocalDateTime t = parse(time);
        return t == null ? null : t.atZone(ZONE).toInstant().toString();
    }

    static LocalDateTime parse(String text) {
        return text == null ? null : LocalDateTime.parse(text, TIME);
    }

    /** "5 minutes ago", "2 days ago": the date_diff_for_human the app shows beside an item. */
    static String ago(String time) {
        LocalDateTime t = parse(time);
        if (t == null) return null;
        long s = Math.max(0, Duration.between(t, now()).getSeconds());
        if (s < 60) return "just now";
        long[] steps = {60, 3600, 86400, 2592000, 31536000};
        String[] names = {"minute", "hour", "day", "month", "year"};
        int i = steps.length - 1;
        while (i > 0 && s < steps[i]) i--;
        long n = s / steps[i];
        return n + " " + names[i] + (n == 1 ? "" : "s") + " ago";
    }

    /** "15 Jan 2021": the human_readable_created_date. */
    static String readable(String time) {
        LocalDateTime t = parse(time);
        return t == null ? null : DateTimeFormatter.ofPattern("dd MMM yyyy").format(t);
    }

    /** One page of a list, 1-based; pages past the end are empty. */
    static <T> List<T> page(List<T> all, int page, int perPage) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * perPage);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    static int lastPage(int total, int perPage) {
        return Math.max(1, (total + perPage - 1) / perPage);
    }
}
