/*
 * Exposes billing to screens as an AndroidViewModel holding one PurchaseRepository, so the billing
 * connection lives as long as the view model. getSkuDetails wraps the title, description and price
 * LiveData of one product in a small holder, buySku starts a purchase, and getLifecycleObserver
 * returns the manager so a lifecycle owner can register it for purchase refreshes on resume.
 */
package com.zenrania.solarmax2.ViewModels;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

public class PurchaseViewModel extends AndroidViewModel {
    private final PurchaseRepository purchaseRepository;

    public PurchaseViewModel(@NonNull Application application) {
        super(application);
        this.purchaseRepository = new PurchaseRepository(application);
    }

    public void initBillingClient() {
        purchaseRepository.initBillingClient();
    }

    public SkuDetails getSkuDetails(String sku) {
        return new SkuDetails(sku, purchaseRepository);
    }

    public void buySku(Activity activity, String sku) {
        purchaseRepository.buySku(activity, sku);
    }

    public LifecycleObserver getLifecycleObserver() {
        return purchaseRepository.purchaseManager;
    }

    public LiveData<Boolean> getsRemovedAdsPurchased() {
        return purchaseRepository.getBillingAdsRemoved();
    }

    /**
     * Not the billing library type of the same name: each instance holds freshly mapped LiveData
     * for one id and is created anew on every getSkuDetails call.
     */
    public static class SkuDetails {
        public final String sku;
        public final LiveData<String> title;
        public final LiveData<String> description;
        public final LiveData<String> price;

        SkuDetails(String sku, PurchaseRepository purchaseRepository) {
            this.sku = sku;
            this.title = purchaseRepository.getSkuTitle(sku);
            this.description = purchaseRepository.getSkuDescription(sku);
            this.price = purchaseRepository.getSkuPrice(sku);
        }
    }
}
