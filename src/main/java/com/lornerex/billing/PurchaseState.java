/*
 * Names four purchase outcomes: success, cancellation, refund and subscription expiry.
 */
package com.lornerex.billing;

public enum PurchaseState {
    PurchasedSuccessfully, Canceled, Refunded, SubscriptionExpired
}
