/*
 * Passes purchase requests and queries straight through to a PurchaseManager that it creates, one
 * per repository. The manager field is package-visible so PurchaseViewModel can hand it out as a
 * lifecycle observer, and initBillingClient must be called before buySku can open a flow.
 */
package com.zenrania.solarmax2.ViewModels;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

public class PurchaseRepository {
    PurchaseManager purchaseManager;

    public PurchaseRepository(Application application) {
        purchaseManager = new PurchaseManager(application);
    }

    public void initBillingClient() {
        purchaseManager.initBillingClient();
    }

    public void buySku(Activity activity, String sku) {
        purchaseManager.launchBillingFlow(activity, sku);
    }

    public final LiveData<String> getSkuTitle(String sku) {
        return purchaseManager.getSkuTitle(sku);
    }

    public final LiveData<String> getSkuPrice(String sku) {
        return purchaseManager.getSkuPrice(sku);
    }

    public final LiveData<String> getSkuDescription(String sku) {
        return purchaseManager.getSkuDescription(sku);
    }

    public final LiveData<Boolean> getBillingAdsRemoved() {
        return purchaseManager.getBillingAdsRemoved();
    }
}
