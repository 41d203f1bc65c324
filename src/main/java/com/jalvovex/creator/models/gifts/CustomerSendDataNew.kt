/*
 * Payload of a send response: one optional content purchase.
 */
package com.jalvovex.creator.models.gifts

import com.jalvovex.creator.models.contentPurchase.ContentPurchaseNew

data class CustomerSendDataNew (
    var purchase: ContentPurchaseNew? = null
)
