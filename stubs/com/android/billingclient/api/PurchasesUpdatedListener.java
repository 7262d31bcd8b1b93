// Stand-in for Google Play Billing: receives the end of a purchase flow (purchases is null unless it went through).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
