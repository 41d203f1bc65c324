/*
 * Performs a blocking HTTP GET or POST and returns the answer as a JSONObject. makeHttpRequest
 * calls request in a loop; request builds the URL or form body with encode, opens a fresh
 * connection, reads the whole body and disconnects. An IOException or JSONException is logged, and
 * the next try starts at once, with no delay. The class keeps no per-call state in fields.
 */
package com.jalvovex.creator.utils;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Blocking JSON request for the Agora REST calls (the channel user count). Run it off the main
 * thread.
 */
public class JSONParserAgoraViewer {
    private static final String TAG = "JSONParserAgoraViewer";
    /**
     * Used for both connecting and reading, so each phase of a try can wait up to 15 seconds.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * Sends the request and parses the answer as a JSON object. For GET the params go in the query
     * string, for POST in a form body. The request is tried up to attempts times (at least once)
     * until an answer parses; null when none does.
     */
    public JSONObject makeHttpRequest(String url, String method, Map<String, String> params, int attempts) {
        // An attempts of zero or less still sends one request; for example, attempts 3 with three
        // unparseable answers gives three log lines and null.
        int tries = Math.max(1, attempts);
        for (int i = 0; i < tries; i++) {
            try {
                // An error body that parses as JSON is returned like a success, because the HTTP
                // status is not passed back from request.
                return new JSONObject(request(url, method, params));
            } catch (IOException | JSONException e) {
                Log.e(TAG, "Request to " + url + " failed: " + e.getMessage());
            }
        }
        return null;
    }

    private String request(String url, String method, Map<String, String> params) throws IOException {
        String query = encode(params);
        // Any method other than POST, matched without regard to case, is sent as GET.
        boolean isPost = "POST".equalsIgnoreCase(method);
        // For GET the query follows a ? or, when the url already has one, a &; for example, url
        // a?x=1 with params y=2 gives a?x=1&y=2.
        String target = (!isPost && !query.isEmpty()) ? url + (url.contains("?") ? "&" : "?") + query : url;

        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(isPost ? "POST" : "GET");
            connection.setRequestProperty("Accept", "application/json");
            if (isPost) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The body is written before getResponseCode, which is the call that sends the
                // request and waits for the status.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // For status 400 and above the body is in the error stream, which may be null; that
            // case becomes an IOException, so the try counts as failed.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) throw new IOException("HTTP " + code + " with no body");
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line ends, so each line gets a newline back; JSON parsing
                    // ignores the trailing one.
                    body.append(line).append('\n');
                }
            }
            return body.toString();
        } finally {
            // The connection is released on success and on failure alike.
            connection.disconnect();
        }
    }

    private String encode(Map<String, String> params) throws IOException {
        // With no params the query is empty, so GET uses the url unchanged and POST sends an empty
        // body.
        if (params == null || params.isEmpty()) return "";
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) query.append('&');
            // Keys and values are form-encoded in UTF-8, with a space becoming a plus sign; a null
            // value is sent as an empty string, giving key= in the query.
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return query.toString();
    }
}
