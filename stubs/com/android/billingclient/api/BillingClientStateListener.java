// Part of the stand-in for Google Play Billing (com.android.billingclient.api): a payment service
// that is not here. See BillingClient for what the stand-in answers.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
