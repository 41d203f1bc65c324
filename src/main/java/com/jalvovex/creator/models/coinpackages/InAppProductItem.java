package com.jalvovex.creator.models.coinpackages;

/**
 * A coin product as the purchase list shows it: the coins it gives and its display price.
 */
public class InAppProductItem {
    public Integer coins;
    public String price;
}
