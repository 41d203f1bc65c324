package com.jalvovex.creator.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that splits every outcome in two: a 2xx response goes to onResponseSuccess
 * (its body may still be null), anything else to onResponseFailure with a code and a message.
 * For an HTTP error the code is the HTTP status and the message comes from the error body
 * ("error_messages"[0], else "message"), else the status line. For a failure without a response
 * the code is one of ApiClient.ERROR_CODES. A call cancelled by its owner reports nothing.
 */
public abstract class RestCallBack<T> implements Callback<T> {

    public abstract void onResponseSuccess(Response<T> response);

    public abstract void onResponseFailure(int errorCode, String errorMessage);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onResponseSuccess(response);
        } else {
            onResponseFailure(response.code(), readErrorMessage(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call != null && call.isCanceled()) {
            return;
        }
        if (t instanceof UnknownHostException) {
            onResponseFailure(ApiClient.ERROR_CODES.ERROR_CODE_UNKNOWN_HOST,
                    "Please check your internet connection");
        } else if (t instanceof SocketTimeoutException) {
            onResponseFailure(ApiClient.ERROR_CODES.ERROR_CODE_SOCKET_TIMEOUT,
                    "The server took too long to respond, please try again");
        } else if (t instanceof JsonParseException || t instanceof MalformedJsonException) {
            onResponseFailure(ApiClient.ERROR_CODES.ERROR_CODE_JSON_EXCEPTION,
                    "Unexpected response from the server");
        } else {
            String message = t != null ? t.getMessage() : null;
            onResponseFailure(ApiClient.ERROR_CODES.ERROR_CODE_UNKNOWN,
                    message != null && message.length() > 0 ? message : "Something went wrong");
        }
    }

    private static String readErrorMessage(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                String text = errorBody.string();
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) {
                    JsonObject json = element.getAsJsonObject();
                    JsonElement messages = json.get("error_messages");
                    if (messages != null && messages.isJsonArray()) {
                        JsonArray array = messages.getAsJsonArray();
                        if (array.size() > 0 && array.get(0).isJsonPrimitive()) {
                            return array.get(0).getAsString();
                        }
                    }
                    JsonElement message = json.get("message");
                    if (message != null && message.isJsonPrimitive()) {
                        return message.getAsString();
                    }
                }
            } catch (Exception ignored) {
                // Not JSON, or unreadable: fall back to the status line below.
            }
        }
        String statusMessage = response.message();
        return statusMessage != null && statusMessage.length() > 0 ? statusMessage : "HTTP " + response.code();
    }
}
