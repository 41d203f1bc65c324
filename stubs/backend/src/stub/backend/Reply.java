package stub.backend;

import java.util.List;
import java.util.Map;

/**
 * A refusal: thrown by a handler, answered as {status_code, message, error: true,
 * error_messages: [message]} with the given HTTP status (RestCallBack reads error_messages[0]).
 */
final class Reply extends RuntimeException {
    final int status;
    final Map<String, Object> body;

    Reply(int status, String message) {
        this(status, status, message);
    }

    Reply(int httpStatus, int statusCode, String message) {
        super(message);
        this.status = httpStatus;
        this.body = J.o("status_code", statusCode, "message", message, "error", true, "error_messages", List.of(message));
    }

    static Reply bad(String message) {
        return new Reply(400, message);
    }

    static Reply unauthorised() {
        return new Reply(401, "Unauthenticated. Please login again.");
    }

    static Reply notFound(String what) {
        return new Reply(404, what + " not found");
    }

    static Reply insufficient() {
        return new Reply(400, "Insufficient coins. Please recharge your wallet.");
    }

    /** Answered with HTTP 200 and status_code 200 but error true, as the app expects for a repeat purchase. */
    static Reply okError(String message) {
        return new Reply(200, 200, message);
    }
}
