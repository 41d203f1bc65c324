/*
 * Registers the sign-in and account endpoints on the router, and each handler works on the
 * in-memory Store for the run: OTP requests and checks, Google login, logout, profile changes,
 * passwords, device token, policies, deactivation, wallet summary, coin conversion and the artist
 * config.
 */
package stub.backend;

import java.util.List;
import java.util.Map;

/**
 * Sign-in and the account: OTP request and check (the code is printed to the log and kept for
 * BackendServer.lastOtp), Google sign-in, sessions, profile, password, device token, policies,
 * deactivation, the wallet summary (metaids, coins) and the artist's config.
 */
final class AuthRoutes {
    static final int OTP_MAX_SENDS = 5;
    static final int OTP_MAX_FAILURES = 5;
    static final long OTP_LIFETIME_MS = 10 * 60 * 1000;

    private AuthRoutes() {
    }

    static void register(Router r, BackendServer srv) {
        Store st = srv.store;
        Views v = srv.views;

        r.on("POST", "users/auth/request-otp", c -> {
            String identity = c.need("identity");
            String key = otpKey(c, identity);
            if ("verify".equals(c.param("activity"))) {
                Store.Account me = c.user();
                Store.Account owner = "email".equals(identity) ? st.byEmail(c.need("email")) : st.byMobile(c.param("mobile_code"), c.need("mobile"));
                if (owner != null && owner != me) throw Reply.bad("This " + identity + " is already registered with another account.");
            }
            Store.Otp otp = st.otps.get(key);
            if (otp == null) st.otps.put(key, otp = new Store.Otp());
            if (otp.sent >= OTP_MAX_SENDS) throw Reply.bad("You have reached the maximum OTP attempts. Please try again later.");
            otp.code = st.newOtp();
            otp.expiresAt = System.currentTimeMillis() + OTP_LIFETIME_MS;
            otp.failures = 0;
            otp.sent++;
            BackendServer.log("OTP for " + key + ": " + otp.code);
            return J.o("message", J.o("status", 1, "message", "OTP sent successfully", "max_attempt", OTP_MAX_SENDS,
                            "remaining_attempt", OTP_MAX_SENDS - otp.sent),
                    "error", false, "status_code", 200, "data", "OTP sent to " + key.substring(key.indexOf(':') + 1),
                    "error_messages", List.of());
        });

        r.on("POST", "users/auth/verify-otp", c -> {
            String identity = c.need("identity");
            String key = otpKey(c, identity);
            Store.Otp otp = st.otps.get(key);
            if (otp == null || otp.code == null) throw Reply.bad("Please request an OTP first.");
            if (System.currentTimeMillis() > otp.expiresAt) throw Reply.bad("The OTP has expired. Please request a new one.");
            int given;
            try {
                given = Integer.parseInt(c.need("otp"));
            } catch (NumberFormatException e) {
                throw Reply.bad("Invalid OTP");
            }
            if (given != Integer.parseInt(otp.code)) {
                if (++otp.failures >= OTP_MAX_FAILURES) otp.code = null;
                throw Reply.bad("Invalid OTP");
            }
            st.otps.remove(key);
            String value = key.substring(key.indexOf(':') + 1);
            if ("verify".equals(c.param("activity"))) {
                Store.Account me = c.user();
                if ("email".equals(identity)) {
                    me.email = value;
                    me.emailVerified = true;
                } else {
                    me.mobile = value;
                    me.mobileCode = c.param("mobile_code", me.mobileCode);
                    me.mobileVerified = true;
                }
                return signedIn(srv, me, c.token, false);
            }
            boolean created = false;
            Store.Account a = "email".equals(identity) ? st.byEmail(value) : st.byMobile(c.param("mobile_code"), value);
            if (a == null) {
                a = newAccount(st, identity);
                if ("email".equals(identity)) {
                    a.email = value;
                    a.emailVerified = true;
                } else {
                    a.mobile = value;
                    a.mobileCode = c.param("mobile_code", "91");
                    a.mobileVerified = true;
                }
                created = true;
            }
            return signedIn(srv, a, null, created);
        });

        r.on("POST", "users/auth/login", c -> {
            if (!"google".equals(c.need("identity"))) throw Reply.bad("Unsupported identity");
            String googleId = c.need("google_id");
            String email = c.need("email");
            Store.Account a = null;
            for (Store.Account x : st.accounts.values()) if (googleId.equals(x.googleId)) a = x;
            if (a == null) a = st.byEmail(email);
            boolean created = a == null;
            if (created) {
                a = newAccount(st, "google");
                a.email = email;
                String name = c.param("first_name");
                if (name != null && !name.trim().isEmpty()) a.firstName = name.trim();
            }
            a.googleId = googleId;
            a.emailVerified = true;
            return signedIn(srv, a, null, created);
        });

        r.on("POST", "users/auth/logout", c -> {
            c.user();
            st.sessions.remove(c.token);
            return result("Logged out successfully");
        });

        r.on("GET", "users/profile", c -> J.o("data", J.o("user", v.user(c.user())), "message", "Profile", "status_code", 200));

        r.on("POST", "users/update/profile", c -> {
            Store.Account a = c.user();
            String message = "Profile updated successfully";
            if (c.json != null && c.json.has("reward_name_update")) {
                String name = c.need("first_name");
                a.firstName = name;
                if (J.b(c.json, "reward_name_update") && !a.rewardNameUpdate) {
                    long coins = J.l(st.seed, "name_reward_coins", 0);
                    st.credit(a, coins, "rewards", a.id, "Name reward", "Coins for adding your name");
                    message = "Name updated. " + coins + " coins added to your wallet.";
                }
                a.rewardNameUpdate = true;
            } else {
                String email = c.param("email");
                if (email != null && !email.isEmpty()) {
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Reply.bad("Please enter a valid e-mail address.");
                    Store.Account owner = st.byEmail(email);
                    if (owner != null && owner != a) throw Reply.bad("This email is already registered with another account.");
                    if (!email.equalsIgnoreCase(a.email)) a.emailVerified = false;
                    a.email = email;
                }
                String mobile = c.param("mobile");
                if (mobile != null && !mobile.isEmpty()) {
                    Store.Account owner = st.byMobile(c.param("mobile_code"), mobile);
                    if (owner != null && owner != a) throw Reply.bad("This mobile is already registered with another account.");
                    if (!mobile.equals(a.mobile)) a.mobileVerified = false;
                    a.mobile = mobile;
                    a.mobileCode = c.param("mobile_code", a.mobileCode);
                }
                String dob = c.param("dob");
                if (dob != null && !dob.isEmpty()) {
                    if (!dob.matches("\\d{4}-\\d{2}-\\d{2}|\\d{2}-\\d{2}-\\d{4}|\\d{2}/\\d{2}/\\d{4}")) throw Reply.bad("Please enter a valid date of birth.");
                    a.dob = dob;
                }
                for (String f : new String[]{"first_name", "last_name", "gender"}) {
                    String value = c.param(f);
                    if (value == null || value.isEmpty()) continue;
                    if (f.equals("first_name")) a.firstName = value;
                    else if (f.equals("last_name")) a.lastName = value;
                    else a.gender = value;
                }
                String s3Photo = c.param("s3_photo");
                if (s3Photo != null && !s3Photo.isEmpty()) {
                    if (!s3Photo.startsWith("http")) {
                        if (!st.objects.containsKey("s3/" + BackendServer.BUCKET + "/" + s3Photo)) throw Reply.bad("The photo has not been uploaded.");
                        s3Photo = "https://" + BackendServer.BUCKET + ".s3.ap-south-1.amazonaws.com/" + s3Photo;
                    }
                    a.photo = s3Photo;
                }
                byte[] photo = c.files.get("photo");
                if (photo != null && photo.length > 0) {
                    String name = "profile/" + a.id + "-" + System.currentTimeMillis() + ".jpg";
                    st.objects.put(name, photo);
                    a.photo = "https://cdn.example/" + name;
                }
            }
            return J.o("data", J.o("user", v.user(a), "coinsxp", v.coinsXp(a), "reward_name_update", a.rewardNameUpdate),
                    "message", message, "error", false, "status_code", 200, "error_messages", List.of());
        });

        r.on("POST", "users/auth/forgot-password", c -> {
            Store.Account a = st.byEmail(c.need("email"));
            if (a == null) throw Reply.notFound("Account with this e-mail");
            a.password = "Tmp" + st.newOtp();
            // The temporary password only goes to this log and nothing is e-mailed, although the
            // reply says it was sent.
            BackendServer.log("temporary password for " + a.email + ": " + a.password);
            return J.o("status_code", 200, "message", "A temporary password has been sent to " + a.email);
        });

        r.on("POST", "users/auth/reset-password", c -> {
            Store.Account a = c.user();
            if (!c.need("email").equalsIgnoreCase(a.email)) throw Reply.bad("The e-mail does not match your account.");
            if (a.password == null || !a.password.equals(c.need("old_password"))) throw Reply.bad("The old password is incorrect.");
            String next = c.need("new_password");
            if (next.length() < 8 || !next.matches(".*[A-Za-z].*") || !next.matches(".*\\d.*")) {
                throw Reply.bad("The new password needs at least 8 characters with a letter and a digit.");
            }
            a.password = next;
            return J.o("status_code", 200, "message", "Password changed successfully");
        });

        r.on("GET", "getcountrycode", c -> J.o("country_code", srv.country(c.callerAddress())));

        r.on("POST", "customers/deactivate", c -> {
            Store.Account a = c.user();
            String id = c.param("customer_id");
            if (id != null && !id.equals(a.id)) throw new Reply(403, "You can deactivate only your own account.");
            a.status = "deactivated";
            a.feedback.add(J.o("entity", "deactivate", "reason", c.param("reason"), "created_at", J.nowText()));
            st.sessions.values().removeIf(a.id::equals);
            return J.o("error", false, "status_code", 200, "message", "Your account has been deactivated", "error_messages", List.of());
        });

        r.on("POST", "customers/accept-policies", c -> {
            Store.Account a = c.user();
            a.acceptedPolicyVersion = c.param("activity_version", J.s(st.seed, "policy_version"));
            return result("Accepted");
        });

        r.on("POST", "users/artist/deviceinfo", c -> {
            Store.Account a = c.user();
            a.deviceId = c.param("device_id", a.deviceId);
            a.fcmToken = c.need("fcm_device_token");
            return J.o("status_code", 200, "message", "Device token saved", "error", false);
        });

        r.on("GET", "customers/metaidsv3", c -> {
            Store.Account a = c.user();
            int unread = 0;
            Store.Room room = a.roomId == null ? null : st.rooms.get(a.roomId);
            if (room != null) for (int i = room.read; i < room.messages.size(); i++) if (!"customer".equals(room.messages.get(i).by)) unread++;
            List<String> liked = new java.util.ArrayList<>();
            st.likes.forEach((content, who) -> {
                if (who.contains(a.id)) liked.add(content);
            });
            List<Map<String, Object>> withMedia = new java.util.ArrayList<>();
            for (String id : a.purchasedContents) {
                var content = st.contents.get(id);
                if (content != null) withMedia.add(J.o("media", Views.media(content), "id", id));
            }
            return J.o("data", J.o("purchase_content_ids", List.copyOf(a.purchasedContents), "like_content_ids", liked,
                            "block_content_ids", List.of(), "block_comment_ids", List.of(),
                            "purchase_stickers", a.stickersPurchased ? "true" : "false",
                            "purchase_live_ids", List.copyOf(a.purchasedLives),
                            "purchase_chat_content_ids", List.copyOf(a.purchasedChatContents),
                            "purchase_content_ids_with_media", withMedia,
                            "accepted_customer_acceptance_policy_version", a.acceptedPolicyVersion,
                            "message_unread_count", String.valueOf(unread), "coins_to_gems", a.coinsToGems,
                            "coins_ratio", J.s(st.seed, "coins_ratio")),
                    "message", "Meta ids", "error", false, "status_code", 200);
        });

        r.on("GET", "customers/getcoinsxp", c -> J.o("data", v.coinsXp(c.user()), "message", "Wallet", "status_code", 200));

        r.on("POST", "customers/convert-coins", c -> {
            Store.Account a = c.user();
            if (a.coinsToGems) throw Reply.bad("There are no coins to convert.");
            long before = a.coins;
            long after = Math.round(before / Double.parseDouble(J.s(st.seed, "coins_ratio")));
            Store.Ledger l = st.credit(a, after - before, "conversion", a.id, "Coins converted", "Old coins converted at " + J.s(st.seed, "coins_ratio"));
            l.coins = before;
            a.coinsToGems = true;
            return J.o("data", true, "message", "Your coins have been converted", "error", false, "error_messages", List.of(), "status_code", 200);
        });

        r.on("GET", "customers/artist/config", c -> {
            if (c.token != null && !c.token.isEmpty()) c.user(); // HomeActivity sends its session
            Map<String, Object> config = J.map(st.seed.get("config"));
            Map<String, Object> artistConfig = J.o("artist_id", st.artistId, "id", st.artistId);
            artistConfig.putAll(config);
            artistConfig.put("artist", J.o("about_us", J.s(st.artist, "about_us"),
                    "date_diff_for_human", J.ago(J.s(st.artist, "created_at")), "first_name", J.s(st.artist, "first_name"),
                    "last_name", J.s(st.artist, "last_name"), "human_readable_created_date", J.readable(J.s(st.artist, "created_at")),
                    "picture", J.s(st.artist, "picture"), "slug", J.s(st.artist, "slug")));
            return J.o("data", J.o("artistconfig", artistConfig), "message", "Artist config", "error", false,
                    "error_messages", List.of(), "status_code", 200);
        });
    }

    /** ReportResponse / FeedbackResponse: the plain result envelope. */
    static Map<String, Object> result(String message) {
        return J.o("message", message, "error", false, "error_messages", List.of(), "status_code", 200);
    }

    private static String otpKey(Call c, String identity) {
        if ("email".equals(identity)) {
            String email = c.need("email").toLowerCase();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Reply.bad("Please enter a valid e-mail address.");
            return "email:" + email;
        }
        if (!"mobile".equals(identity)) throw Reply.bad("Unsupported identity");
        String mobile = c.need("mobile").replaceAll("[\\s-]", "");
        if (!mobile.matches("\\d{6,14}")) throw Reply.bad("Please enter a valid mobile number.");
        c.need("mobile_code");
        return "mobile:" + mobile;
    }

    private static Store.Account newAccount(Store st, String identity) {
        Store.Account a = new Store.Account();
        a.id = st.newId("cust");
        a.identity = identity;
        a.firstName = "Superfan";
        a.coinsToGems = true;
        st.addAccount(a);
        return a;
    }

    /** ui.auth.VerifyOtpResponse for a new session (or the current one when verifying). */
    private static Map<String, Object> signedIn(BackendServer srv, Store.Account a, String token, boolean created) {
        Store st = srv.store;
        if ("deactivated".equals(a.status)) a.status = "active";
        if (token == null) {
            token = st.newToken();
            st.sessions.put(token, a.id);
        }
        a.lastVisited = J.nowText();
        return J.o("data", J.o("token", token, "user", srv.views.user(a), "coinsxp", srv.views.coinsXp(a),
                        "reward_name_update", a.rewardNameUpdate, "new_user", created ? "1" : "0",
                        "coins_to_gems", a.coinsToGems, "coins_ratio", J.s(st.seed, "coins_ratio")),
                "error", false, "status_code", 200, "error_messages", List.of());
    }
}
