/*
 * Gson envelope for an API reply: the shared Data payload plus an error flag, numeric status code,
 * message and a list of error messages, with a getter and setter for each.
 */
package com.jalvovex.creator.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeModel {
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("error")
    @Expose
    public Boolean error;
    /**
     * Boxed Integer, so a reply without status_code leaves it null, and unboxing it into an int
     * then throws.
     */
    @SerializedName("status_code")
    @Expose
    public Integer statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Stays null, not empty, when the reply has no error_messages key, so check for null before
     * iterating.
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
