package com.jalvovex.creator.models.coinpackages;

/**
 * A coin pack of the older package list. The adapters that take an array of these never read
 * its keys, so none are mapped.
 */
public class CoinsPackItem {
}
