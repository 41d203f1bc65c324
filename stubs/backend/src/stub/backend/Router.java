package stub.backend;

import java.util.ArrayList;
import java.util.List;

/** Method + path patterns ("catalogue/content/detailv1/{content_id}") to handlers. */
final class Router {
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A non-JSON answer (text, image bytes, an empty 200). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;
        final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final List<String> described = new ArrayList<>();

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        described.add(method + " " + pattern);
    }

    /** The handler for the call's method and path, filling call.vars; null when none matches. */
    Handler find(Call call) {
        String[] parts = call.path.split("/", -1);
        for (Route r : routes) {
            if (!r.method.equals(call.method) || r.parts.length != parts.length) continue;
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (r.parts[i].startsWith("{")) continue;
                match = r.parts[i].equals(parts[i]);
            }
            if (!match) continue;
            for (int i = 0; i < parts.length; i++) {
                if (r.parts[i].startsWith("{")) {
                    call.vars.put(r.parts[i].substring(1, r.parts[i].length() - 1),
                            java.net.URLDecoder.decode(parts[i], java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            return r.handler;
        }
        return null;
    }
}
