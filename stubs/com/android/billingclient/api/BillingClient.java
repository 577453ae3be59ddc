// Stand-in for the Play Billing client (4.x API): the Play Store's billing service is not rebuilt
// here. It answers unpaid: no owned purchases, and every purchase flow ends USER_CANCELED. The
// product details come from products.properties beside it. Only a test's own call to payNextFlow
// or ownPurchase makes it answer otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Every client shares one static record of owned purchases and one pay-next flag, which only the
 * test hooks set. Connection, queries and acknowledgement call their listener on the caller's
 * thread before returning, while the real client answers them asynchronously.
 */
public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static boolean payNextFlow = false;

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: the next purchase flow pays instead of being canceled. */
    public static synchronized void payNextFlow() {
        payNextFlow = true;
    }

    /** Test hook: the store holds a purchase of sku in the given state. */
    public static synchronized void ownPurchase(String sku, int purchaseState, boolean acknowledged) {
        ownedPurchases.add(new Purchase(sku, purchaseState, acknowledged));
    }

    /** Test hook: back to unpaid. */
    public static synchronized void clearPurchases() {
        ownedPurchases.clear();
        payNextFlow = false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        Properties products = new Properties();
        try (InputStream listing = BillingClient.class.getResourceAsStream("products.properties")) {
            products.load(listing);
        } catch (IOException e) {
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.ERROR, e.getMessage()), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            if (products.containsKey(sku + ".title")) {
                details.add(new SkuDetails(sku, products.getProperty(sku + ".title"),
                        products.getProperty(sku + ".price"), products.getProperty(sku + ".description")));
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(ownedPurchases);
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases);
    }

    /**
     * No purchase screen is shown and the activity is ignored; whether the flow pays depends only
     * on the pay-next flag.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.getSku();
        // The user's answer comes after the flow has started, as it does from the Play Store.
        new Handler(Looper.getMainLooper()).post(() -> {
            Purchase purchase = null;
            synchronized (BillingClient.class) {
                if (payNextFlow) {
                    payNextFlow = false;
                    purchase = new Purchase(sku, Purchase.PurchaseState.PURCHASED, false);
                    ownedPurchases.add(purchase);
                }
            }
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, ""), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                        Collections.singletonList(purchase));
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        synchronized (BillingClient.class) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                }
            }
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Unlike the real builder, which throws when no listener was set or enablePendingPurchases
         * was not called, this one builds anyway.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
