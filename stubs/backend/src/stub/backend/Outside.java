package stub.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;

/**
 * The hosts outside the app's backend that the app calls: api.ipify.org (the caller's address as
 * text), api.ipstack.com (an address's country, from ip-country.csv), api.agora.io (a live
 * channel's viewers), the S3 bucket (objects PUT and GET, kept for the run), cdn.example (the seed's media and uploads:
 * uploads as they were sent, other image paths as a generated picture) and Branch's API (api2.branch.io: a session for
 * install/open, a short link for v1/url, other calls acknowledged).
 */
final class Outside {
    private final BackendServer srv;
    private final List<long[]> ranges = new ArrayList<>();
    private final List<String> countries = new ArrayList<>();
    /** Branch links made by v1/url and their data (control parameters such as deeplink). */
    private final Map<String, JsonObject> branchLinks = new HashMap<>();

    Outside(BackendServer srv) throws IOException {
        this.srv = srv;
        for (String line : Files.readAllLines(srv.dir.resolve("ip-country.csv"), StandardCharsets.UTF_8)) {
            String l = line.replaceFirst("#.*", "").trim();
            if (l.isEmpty()) continue;
            String[] parts = l.split(",");
            ranges.add(new long[]{number(parts[0].trim()), number(parts[1].trim())});
            countries.add(parts[2].trim());
        }
    }

    boolean serves(String host) {
        return host.equals("api.ipify.org") || host.equals("api.ipstack.com") || host.equals("api.agora.io")
                || host.equals("cdn.example") || host.endsWith(".amazonaws.com") || host.endsWith("branch.io");
    }

    /** The country code of an IPv4 address from the table; null when no range holds it. */
    String country(String address) {
        long n;
        try {
            n = number(address);
        } catch (Exception e) {
            return null;
        }
        for (int i = 0; i < ranges.size(); i++) if (n >= ranges.get(i)[0] && n <= ranges.get(i)[1]) return countries.get(i);
        return null;
    }

    private static long number(String address) throws IOException {
        byte[] b = InetAddress.getByName(address).getAddress();
        if (b.length != 4) throw new IOException("not IPv4: " + address);
        return new BigInteger(1, b).longValue();
    }

    Object handle(Call c) throws Exception {
        switch (c.host) {
            case "api.ipify.org":
                return new Router.Raw(200, "text/plain", c.callerAddress().getBytes(StandardCharsets.UTF_8));
            case "api.ipstack.com": {
                if (c.param("access_key", "").isEmpty()) throw new Reply(401, "You have not supplied an API Access Key.");
                return J.o("country_code", country(c.path));
            }
            case "api.agora.io":
                return agora(c);
            case "cdn.example":
                return media(c);
            case "api2.branch.io":
            case "api.branch.io":
            case "cdn.branch.io":
                return branch(c);
            default:
                return s3(c);
        }
    }

    /** Branch's link service (io.branch 5.x): what BranchUtil's sessions and links need. */
    private Object branch(Call c) {
        String id;
        synchronized (srv) {
            id = srv.store.newId("bnc");
        }
        switch (c.path) {
            case "v1/install":
            case "v1/open":
                // opened by a link made here (v1/url): the session carries the link's data
                String opened = c.json == null || !c.json.has("android_app_link_url") ? "" : J.s(c.json, "android_app_link_url");
                JsonObject data;
                synchronized (branchLinks) {
                    data = branchLinks.containsKey(opened) ? branchLinks.get(opened).deepCopy() : new JsonObject();
                }
                data.addProperty("+clicked_branch_link", data.size() > 0);
                data.addProperty("+is_first_session", c.path.equals("v1/install"));
                if (data.get("+clicked_branch_link").getAsBoolean()) data.addProperty("~referring_link", opened);
                return J.o("session_id", id, "identity_id", id, "device_fingerprint_id", id,
                        "link", "https://jane-doe.app.link?%24identity_id=" + id, "data", data.toString());
            case "v1/url":
                String url = "https://jane-doe.app.link/" + id;
                if (c.json != null && c.json.has("data") && c.json.get("data").isJsonObject()) {
                    synchronized (branchLinks) {
                        branchLinks.put(url, c.json.getAsJsonObject("data"));
                    }
                }
                return J.o("url", url);
            default:
                return J.o();
        }
    }

    /** GET dev/v1/channel/user/{appid}/{channel}: the channel's broadcaster and viewers. */
    private Object agora(Call c) {
        String[] parts = c.path.split("/");
        if (parts.length != 6 || !c.path.startsWith("dev/v1/channel/user/")) throw Reply.notFound("Agora path");
        String channel = parts[5];
        synchronized (srv) {
            for (Store.Live l : srv.store.lives.values()) {
                if (!l.channel.equals(channel)) continue;
                List<Integer> audience = new ArrayList<>();
                for (String id : l.viewers) audience.add(srv.store.accounts.get(id).uid);
                List<Long> broadcasters = l.broadcasting ? List.of(J.l(srv.store.artist, "uid", 1000)) : List.of();
                return J.o("success", true, "data", J.o("channel_exist", l.broadcasting, "mode", 2, "broadcasters", broadcasters,
                        "audience", audience, "audience_total", audience.size()));
            }
        }
        return J.o("success", true, "data", J.o("channel_exist", false));
    }

    /** The bucket: virtual-hosted (bucket.s3.region.amazonaws.com/key) or path style (s3.region.amazonaws.com/bucket/key). */
    private Object s3(Call c) throws Exception {
        String bucket;
        String key;
        int s3 = c.host.indexOf(".s3");
        if (s3 > 0) {
            bucket = c.host.substring(0, s3);
            key = c.path;
        } else {
            int slash = c.path.indexOf('/');
            bucket = slash < 0 ? c.path : c.path.substring(0, slash);
            key = slash < 0 ? "" : c.path.substring(slash + 1);
        }
        String name = "s3/" + bucket + "/" + key;
        synchronized (srv) {
            switch (c.method) {
                case "PUT": {
                    String sha = c.header("x-amz-content-sha256");
                    byte[] bytes = sha != null && sha.startsWith("STREAMING-") ? unchunk(c.body) : c.body;
                    srv.store.objects.put(name, bytes);
                    Router.Raw raw = new Router.Raw(200, null, new byte[0]);
                    raw.headers.put("ETag", etag(bytes));
                    return raw;
                }
                case "GET":
                case "HEAD": {
                    byte[] bytes = srv.store.objects.get(name);
                    if (bytes == null) {
                        return new Router.Raw(404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                                + "<Message>The specified key does not exist.</Message><Key>" + key + "</Key></Error>").getBytes(StandardCharsets.UTF_8));
                    }
                    Router.Raw raw = new Router.Raw(200, "application/octet-stream", bytes);
                    raw.headers.put("ETag", etag(bytes));
                    return raw;
                }
                case "DELETE":
                    srv.store.objects.remove(name);
                    return new Router.Raw(204, null, new byte[0]);
                default:
                    return new Router.Raw(405, null, new byte[0]);
            }
        }
    }

    /** The object of an aws-chunked upload (signed streaming payload): each chunk is "size-in-hex;chunk-signature=...\r\n", the bytes, "\r\n"; a 0-size chunk ends it. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = i;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) eol++;
            String head = new String(body, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";", 2)[0].trim(), 16);
            if (size == 0) break;
            out.write(body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    /** S3's ETag of a simple upload: the MD5 of the bytes (the AWS SDK checks it). */
    private static String etag(byte[] bytes) throws Exception {
        return "\"" + String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))) + "\"";
    }

    private Object media(Call c) throws IOException {
        synchronized (srv) {
            byte[] uploaded = srv.store.objects.get(c.path);
            if (uploaded != null) return new Router.Raw(200, "image/jpeg", uploaded);
        }
        String p = c.path.toLowerCase();
        if (!p.startsWith("media/")) throw Reply.notFound("File");
        if (p.endsWith(".mp4")) return new Router.Raw(200, "video/mp4", new byte[0]);
        // A plain picture, its colour taken from the file name, so each item looks different.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((p.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, colour.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, p.endsWith(".png") ? "png" : "jpg", out);
        return new Router.Raw(200, p.endsWith(".png") ? "image/png" : "image/jpeg", out.toByteArray());
    }
}
