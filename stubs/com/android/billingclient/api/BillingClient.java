// Stand-in for Google Play Billing: the store client. It answers unpaid: every purchase flow ends USER_CANCELED with no Purchase, unless a test calls BillingClient.setTestPurchaseCompletes(true).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * No store is reached. Connecting succeeds at once; details queries are answered from CATALOGUE;
 * a launched purchase flow is "cancelled by the user" (the listener gets USER_CANCELED and no
 * Purchase), so nothing is ever bought. Only a test may turn completion on with
 * {@link #setTestPurchaseCompletes(boolean)}: the flow then ends OK with a new, unacknowledged
 * Purchase, which queryPurchasesAsync reports for the rest of the process. All listeners are
 * called on the main thread, after the call returns.
 */
public class BillingClient {

    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** The products this stand-in store sells, as the JSON its details carry. */
    private static final String[] CATALOGUE = {
            "{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"price\":\"$1.99\","
                    + "\"title\":\"Remove ads\",\"description\":\"Removes the ads\"}"
    };

    /** Purchases completed through this stand-in in this process, by purchase token. */
    private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();

    private static volatile boolean testPurchaseCompletes = false;

    /** Test hook: true lets the next purchase flows go through; false (the default) cancels them. */
    public static void setTestPurchaseCompletes(boolean completes) {
        testPurchaseCompletes = completes;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here; the library's client binds to the Play Store service through
     * it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This stub never calls onBillingServiceDisconnected, while the library calls it when its
     * service connection is lost.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    /**
     * Only clears the flag, so later calls answer SERVICE_DISCONNECTED through disconnected().
     */
    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String json : CATALOGUE) {
            SkuDetails details = parseDetails(json);
            if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        SkuDetails details = params.getSkuDetails();
        if (details == null || !inCatalogue(details.getSku())) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase");
        }
        if (ownedPurchaseOf(details.getSku()) != null) {
            BillingResult owned = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned");
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(owned, null));
            return owned;
        }
        if (testPurchaseCompletes) {
            Purchase purchase = newPurchase(details.getSku());
            synchronized (OWNED) {
                OWNED.put(purchase.getPurchaseToken(), purchase);
            }
            List<Purchase> purchases = Collections.singletonList(purchase);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "Purchase not completed (stand-in store)"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (OWNED) {
            for (Purchase purchase : OWNED.values()) {
                for (String sku : purchase.getSkus()) {
                    if (skuType.equals(typeOf(sku))) {
                        purchases.add(purchase);
                        break;
                    }
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        BillingResult billingResult;
        synchronized (OWNED) {
            Purchase purchase = OWNED.get(params.getPurchaseToken());
            if (purchase == null) {
                billingResult = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token");
            } else {
                OWNED.put(purchase.getPurchaseToken(), acknowledged(purchase));
                billingResult = result(BillingResponseCode.OK, "");
            }
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(billingResult));
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected; call startConnection first");
    }

    private static SkuDetails parseDetails(String json) {
        try {
            return new SkuDetails(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean inCatalogue(String sku) {
        return typeOf(sku) != null;
    }

    private static String typeOf(String sku) {
        for (String json : CATALOGUE) {
            SkuDetails details = parseDetails(json);
            if (details.getSku().equals(sku)) {
                return details.getType();
            }
        }
        return null;
    }

    private static Purchase ownedPurchaseOf(String sku) {
        synchronized (OWNED) {
            for (Purchase purchase : OWNED.values()) {
                if (purchase.getSkus().contains(sku)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    private static Purchase newPurchase(String sku) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            json.put("acknowledged", false);
            // The stand-in has no signing key, so the signature is empty.
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase acknowledged(Purchase purchase) {
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            json.put("acknowledged", true);
            return new Purchase(json.toString(), purchase.getSignature());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, while the library's build throws unless pending purchases were
         * enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Only a missing listener is checked, so enablePendingPurchases may be skipped here.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("setListener(...) must be called before build()");
            }
            return new BillingClient(listener);
        }
    }
}
