package com.jalvovex.creator.interfaces;

/**
 * Told by PurchaseUtil.getUserStats whether the user's coins are to be converted to gems, and at
 * what ratio.
 */
public interface CoinConversionInterface {
    void convertCoinToGems(Boolean coinsToGems, String coinsRatio);
}
