package com.jalvovex.creator.interfaces;

/**
 * Outcome of a purchase (content, live, stickers): whether it succeeded, and the position or
 * value the caller passed along with it.
 */
public interface ContentPurchaseResponse {
    void contentPurchaseResponse(boolean isSuccess, int position);
}
