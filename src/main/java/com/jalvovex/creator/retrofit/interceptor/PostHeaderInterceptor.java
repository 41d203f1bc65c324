package com.jalvovex.creator.retrofit.interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor of the clients that write (PostApiClient, PassbookApiClient, NewApiClient). Several
 * of their calls (customerSend, postHelpSupport, sendDirectLineImage ...) pass no token, and
 * others pass the empty string read from prefs before a login, so here an empty Authorization
 * counts as none: it is replaced by the saved session token, or dropped. The common headers come
 * from HeaderInterceptor.
 */
public class PostHeaderInterceptor extends HeaderInterceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String own = original.header("Authorization");
        if (own != null && own.trim().length() == 0) {
            original = original.newBuilder().removeHeader("Authorization").build();
        }
        return chain.proceed(withHeaders(original));
    }
}
