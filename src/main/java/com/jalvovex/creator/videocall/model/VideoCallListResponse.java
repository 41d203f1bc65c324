package com.jalvovex.creator.videocall.model;

import com.google.gson.annotations.SerializedName;
import com.jalvovex.creator.videocall.VideoCallListItem;

import java.util.List;

/**
 * Response of the customer's video call requests: one page of calls in data.list and the
 * server's clock in data.server_time, or error true with the reasons in error_messages.
 */
public class VideoCallListResponse {
    @SerializedName("error")
    private boolean error;
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("error_messages")
    private List<String> errorMessages;
    @SerializedName("data")
    private Data data;

    public boolean getError() {
        return error;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("list")
        private List<VideoCallListItem> list;
        @SerializedName("server_time")
        private ServerTime serverTime;

        public List<VideoCallListItem> getList() {
            return list;
        }

        public ServerTime getServerTime() {
            return serverTime;
        }
    }
}
