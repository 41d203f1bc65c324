// Part of the stand-in for Google Play Billing (com.android.billingclient.api): a payment service
// that is not here. See BillingClient for what the stand-in answers.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
