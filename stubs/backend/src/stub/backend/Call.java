package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as the handlers see it: method, path (without the /api/x.y/ prefix), path
 * variables, query, form fields (url-encoded, multipart text parts or a JSON object's members),
 * uploaded files and headers, plus the signed-in account when the call carries a valid token.
 */
final class Call {
    final HttpExchange exchange;
    final String method;
    final String host;
    final String path;
    final Map<String, String> vars = new LinkedHashMap<>();
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final byte[] body;
    JsonObject json;
    Store.Account account;
    String token;

    Call(HttpExchange exchange, String path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String h = exchange.getRequestHeaders().getFirst("Host");
        this.host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase();
        this.path = path;
        parsePairs(exchange.getRequestURI().getRawQuery(), query);
        this.body = readAll(exchange.getRequestBody());
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, header("Content-Type"), form, files);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                json = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> m : json.entrySet()) {
                    if (m.getValue().isJsonPrimitive()) form.put(m.getKey(), m.getValue().getAsString());
                }
            }
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A form field, else a query parameter, else null. */
    String param(String name) {
        String v = form.get(name);
        return v != null ? v : query.get(name);
    }

    String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** A required parameter: answers 400 naming it when it is missing or empty. */
    String need(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw Reply.bad("The " + name.replace('_', ' ') + " field is required.");
        return v.trim();
    }

    int intParam(String name, int fallback) {
        try {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The signed-in account; answers 401 when the call has no valid session token. */
    Store.Account user() {
        if (account == null) throw Reply.unauthorised();
        return account;
    }

    String callerAddress() {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException notForm) {
                // not url-encoded text (a binary body sent with a form type): no field
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
