/*
 * Connects to the Play billing library and keeps, for each known tip product, a LiveData of its
 * store details and one of its purchase state, plus a flag that turns true once any of them is
 * bought and acknowledged. initBillingClient must run first: when setup succeeds it fetches
 * product details and current purchases, and the callbacks feed purchase lists through
 * processPurchaseList, which posts states and acknowledges new purchases. launchBillingFlow needs
 * the details already fetched for that product. As a lifecycle observer it refreshes purchases on
 * resume while no billing flow is marked running.
 */
package com.zenrania.solarmax2.ViewModels;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PurchaseManager implements LifecycleObserver,
        PurchasesUpdatedListener,
        BillingClientStateListener,
        SkuDetailsResponseListener,
        PurchasesResponseListener {
    /**
     * Only these ids get entries in the two maps below, so lookups for any other id return null;
     * the same list is sent with the details query and used to mark missing products as
     * unpurchased.
     */
    private final List<String> inAppSkus = Arrays.asList(
            "solarmax_tip_2.99",
            "solarmax_tip_4.99",
            "solarmax_tip_6.99",
            "solarmax_tip_8.99");
    private final Map<String, MutableLiveData<SkuState>> skuStateMap = new HashMap<>();
    private final Map<String, MutableLiveData<SkuDetails>> skuDetailsLiveDataMap = new HashMap<>();
    /**
     * Set true when a billing flow opens; resume skips its purchase refresh while it is true.
     */
    private final MutableLiveData<Boolean> billingFlowInProcess = new MutableLiveData<>();
    /**
     * Turns true when any known product is seen purchased and acknowledged; no code here sets it
     * back to false.
     */
    private final MutableLiveData<Boolean> billingAddsRemoved = new MutableLiveData<>();
    private final Application application;
    /**
     * True only between a successful setup callback and a disconnect; resume checks it before
     * querying the client.
     */
    private boolean billingSetupComplete = false;
    private BillingClient billingClient;

    public PurchaseManager(Application application) {
        this.application = application;
        initializeLiveData();
    }

    private void initializeLiveData() {
        addSkuLiveData(inAppSkus);
        // setValue, unlike postValue, must be called on the main thread, so the constructor has to
        // run there; both flags start false rather than null.
        billingFlowInProcess.setValue(false);
        billingAddsRemoved.setValue(false);
    }

    /**
     * Creates empty LiveData for each id, so observers attached before any billing reply wait
     * until a value is posted; a duplicate id replaces the earlier pair in both maps.
     */
    void addSkuLiveData(List<String> skuList) {
        for (String sku : skuList) {
            MutableLiveData<SkuState> skuState = new MutableLiveData<>();
            MutableLiveData<SkuDetails> details = new MutableLiveData<>();
            skuStateMap.put(sku, skuState);
            skuDetailsLiveDataMap.put(sku, details);
        }
    }

    public void initBillingClient() {
        // This object receives purchase updates; enablePendingPurchases lets purchases arrive in
        // the pending state that setSkuStateFromPurchase maps to SKU_STATE_PENDING.
        billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // Asynchronous; the result comes back in onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient.startConnection(this);
    }

    private void querySkuDetailsAsync() {
        if (!inAppSkus.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(inAppSkus).setType(BillingClient.SkuType.INAPP);
            // The reply arrives in onSkuDetailsResponse, which posts each product's details into
            // its LiveData.
            billingClient.querySkuDetailsAsync(params.build(), this);
        }
    }

    public void refreshPurchasesAsync() {
        // billingClient is built in initBillingClient, so this may only run after that; the reply
        // goes to onQueryPurchasesResponse.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, this);
    }

    public void launchBillingFlow(Activity activity, String sku) {
        // Details exist only after onSkuDetailsResponse has posted them; before that the method
        // logs and returns without opening anything.
        MutableLiveData<SkuDetails> skuDetailsMutableLiveData = skuDetailsLiveDataMap.get(sku);
        SkuDetails skuDetails = skuDetailsMutableLiveData.getValue();

        if (null != skuDetails) {
            BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder();
            flowParams.setSkuDetails(skuDetails);
            BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams.build());
            if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // postValue lets this flag be set from any thread; while it is true, resume holds
                // back its refresh.
                billingFlowInProcess.postValue(true);
            } else {
                Log.e("test", "Billing failed: + " + responseCode.getDebugMessage());
            }
        } else {
            Log.e("test", "SkuDetails not found for: " + sku);
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                if (null != purchases) {
                    // No skusToUpdate list is passed, because an update reports only the purchases
                    // that changed, so other products keep their state rather than being marked
                    // unpurchased.
                    processPurchaseList(purchases, null);
                    return;
                } else {
                    Log.d("test", "Null Purchase List Returned from OK response!");
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.i("test", "onPurchasesUpdated: User canceled the purchase");
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.i("test", "onPurchasesUpdated: The user already owns this item");
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Log.e("test", "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                break;
            default:
                Log.d("test", "BillingResult [" + billingResult.getResponseCode() + "]: " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only clears the flag; no reconnect is attempted here, so resume stops refreshing until a
        // new setup succeeds.
        billingSetupComplete = false;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        Log.d("test", "onBillingSetupFinished: " + responseCode + " " + billingResult.getDebugMessage());
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Log.w("test", "Billing client successfully set up");
            billingSetupComplete = true;
            // Both queries run only after a successful setup; any other response code leaves
            // details and states unset.
            querySkuDetailsAsync();
            refreshPurchasesAsync();
        }
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                Log.i("test", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    Log.e("test",
                            "onSkuDetailsResponse: " +
                                    "Found null or empty SkuDetails. " +
                                    "Check to see if the SKUs you requested are correctly published " +
                                    "in the Google Play Console.");
                } else {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        String sku = skuDetails.getSku();
                        MutableLiveData<SkuDetails> skuDetailsMutableLiveData =
                                skuDetailsLiveDataMap.get(sku);
                        Log.w("test", "skuDetails: "+ skuDetails.toString());
                        // Details for ids outside inAppSkus have no LiveData and are only logged.
                        if (null != skuDetailsMutableLiveData) {
                            skuDetailsMutableLiveData.postValue(skuDetails);
                        } else {
                            Log.e("test", "Unknown sku: " + sku);
                        }
                    }
                }
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ERROR:
                Log.e("test", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.i("test", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            default:
                Log.wtf("test", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e("test", "Problem getting purchases: " + billingResult.getDebugMessage());
        } else {
            // Passing the full id list makes this a complete snapshot: every known product missing
            // from it is marked unpurchased.
            processPurchaseList(purchases, inAppSkus);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        Boolean lastResumePurchaseInOtherApp = billingFlowInProcess.getValue();
        // A null flag counts as no flow running. Example: setup is done and the flag is false, so
        // returning to the app refreshes purchases; while the flag is true the refresh is skipped.
        if (billingSetupComplete && (lastResumePurchaseInOtherApp == null || !lastResumePurchaseInOtherApp)) {
            refreshPurchasesAsync();
        }
    }

    private void setSkuState(String sku, SkuState skuState) {
        MutableLiveData<SkuState> skuStateMutableLiveData = skuStateMap.get(sku);
        if (skuStateMutableLiveData == null) {
            Log.e("test", "Unknown SKU " + sku + ". Check to make sure SKU matches SKUS in the Play developer console.");
        } else {
            skuStateMutableLiveData.postValue(skuState);
        }
    }

    /**
     * A purchase may list several ids; each known one gets a state derived from the purchase
     * state, and unknown ones are logged and skipped.
     */
    private void setSkuStateFromPurchase(Purchase purchase) {
        List<String> purchaseSkus = purchase.getSkus();
        for (String sku : purchaseSkus) {
            MutableLiveData<SkuState> skuStateMutableLiveData = skuStateMap.get(sku);
            if (null == skuStateMutableLiveData) {
                Log.e("test", "Unknown SKU " + sku + ". Check to make sure SKU matches SKUS in the Play developer console.");
                continue;
            }
            switch (purchase.getPurchaseState()) {
                case Purchase.PurchaseState.PENDING:
                    skuStateMutableLiveData.postValue(SkuState.SKU_STATE_PENDING);
                    break;
                case Purchase.PurchaseState.UNSPECIFIED_STATE:
                    skuStateMutableLiveData.postValue(SkuState.SKU_STATE_UNPURCHASED);
                    break;
                case Purchase.PurchaseState.PURCHASED:
                    if (purchase.isAcknowledged()) {
                        skuStateMutableLiveData.postValue(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                        // Any acknowledged purchase of a known product turns the ads-removed flag
                        // on, whatever the tip level.
                        billingAddsRemoved.postValue(true);
                    } else {
                        skuStateMutableLiveData.postValue(SkuState.SKU_STATE_PURCHASED);
                    }
                    break;
                default:
                    Log.e("test", "Purchase in unknown state: " + purchase.getPurchaseState());
            }
        }
    }

    /**
     * Records which known ids appear in the list, posts states for each purchase and acknowledges
     * purchased but unacknowledged ones; when skusToUpdate is given, known ids absent from the
     * list are then marked unpurchased.
     */
    private void processPurchaseList(List<Purchase> purchases, List<String> skusToUpdate) {
        Set<String> updatedSkus = new HashSet<>();
        if (null != purchases) {
            for (Purchase purchase : purchases) {
                for (String purchaseSku : purchase.getSkus()) {
                    MutableLiveData<SkuState> skuStateMutableLiveData = skuStateMap.get(purchaseSku);
                    if (null == skuStateMutableLiveData) {
                        Log.e("test", "Unknown SKU " + purchaseSku + ". Check to make sure SKU matches SKUS in the Play developer console.");
                        continue;
                    }
                    updatedSkus.add(purchaseSku);
                }
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                     // Posts SKU_STATE_PURCHASED first when the purchase is not yet acknowledged,
                     // so observers see it before the acknowledgment returns.
                     setSkuStateFromPurchase(purchase);
                    if (!purchase.isAcknowledged()) {
                        // Acknowledgment runs asynchronously; only an OK reply promotes each id to
                        // acknowledged and turns on the ads-removed flag, and any other reply
                        // leaves the state at SKU_STATE_PURCHASED.
                        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                                acknowledgePurchaseResult -> {
                                    if (acknowledgePurchaseResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        for (String sku : purchase.getSkus()) {
                                            setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                                        }
                                        billingAddsRemoved.postValue(true);
                                    }
                                });
                    }
                } else {
                    setSkuStateFromPurchase(purchase);
                }
            }
        } else {
            Log.d("test", "Empty purchase list.");
        }
        // Known SKUs missing from the purchase list are marked unpurchased
        if (null != skusToUpdate) {
            // Example: a query returns only the 2.99 tip, so the 4.99, 6.99 and 8.99 tips are
            // posted as unpurchased while the 2.99 tip takes its state from the purchase.
            for (String sku : skusToUpdate) {
                if (!updatedSkus.contains(sku)) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
                }
            }
        }
    }

    public final LiveData<String> getSkuTitle(String sku) {
        // Each call returns a new mapped LiveData that emits only after details for the id are
        // posted; only ids from inAppSkus have a source LiveData here.
        return Transformations.map(
                skuDetailsLiveDataMap.get(sku), SkuDetails::getTitle);
    }

    public final LiveData<String> getSkuPrice(String sku) {
        return Transformations.map(
                skuDetailsLiveDataMap.get(sku), SkuDetails::getPrice);
    }

    public final LiveData<String> getSkuDescription(String sku) {
        return Transformations.map(
                skuDetailsLiveDataMap.get(sku), SkuDetails::getDescription);
    }

    public LiveData<Boolean> isPurchased(String sku) {
        // True only for SKU_STATE_PURCHASED_AND_ACKNOWLEDGED; pending or unacknowledged purchases
        // map to false.
        return Transformations.map(skuStateMap.get(sku), input ->
                input == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
    }

    public LiveData<Boolean> getBillingAdsRemoved() {
        // The mutable instance is returned typed as LiveData, so callers can only observe it.
        return billingAddsRemoved;
    }

    /**
     * States a purchase moves through: pending, purchased, then purchased and acknowledged once
     * the acknowledge call succeeds.
     */
    private enum SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }
}
