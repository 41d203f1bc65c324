/*
 * Gson envelope with the same five keys as HomeModel (data, error, status_code, message and
 * error_messages), wrapping the shared Data payload and exposing each value through a getter and
 * setter.
 */
package com.jalvovex.creator.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePageResponse {
    @SerializedName("data")
    @Expose
    public Data data;
    /**
     * Boxed Boolean, so a reply without an error key leaves it null. Using it directly in a
     * condition then throws a NullPointerException on unboxing.
     */
    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("status_code")
    @Expose
    public Integer statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * A missing key keeps this null rather than an empty list.
     */
    @SerializedName("error_messages")
    @Expose
    public List<String> errorMessages = null;
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }
}
