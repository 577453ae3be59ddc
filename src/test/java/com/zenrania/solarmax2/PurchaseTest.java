/*
 * Robolectric tests of tipping and what a purchase changes: the tip screen's slider labels and
 * prices, a purchase flow that ends unpaid or paid through BillingClient.payNextFlow, purchases
 * owned before the activity starts, and one added while it runs. A purchased state hides adView
 * and removeAdsButton on home and adView2 and removeAdsButton2 on the instrument list, and grows
 * the home pager from five satellites to seven. ownedSkus reads the billing store back, so the
 * tests also check that the app acknowledges what it finds.
 */
package com.zenrania.solarmax2;

import static com.zenrania.solarmax2.Screens.idle;
import static com.zenrania.solarmax2.Screens.start;
import static com.zenrania.solarmax2.Screens.tap;
import static com.zenrania.solarmax2.Screens.texts;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.zenrania.solarmax2.Vars.PurchaseVars;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void unpaid() {
        // Each test starts with an empty store; the third test also clears between its cases.
        BillingClient.clearPurchases();
    }

    @Test
    public void tipScreenShowsTiersAndPricesAndAnUnpaidFlowChangesNothing() throws Exception {
        MainActivity activity = openTipScreen();
        Slider slider = activity.findViewById(R.id.slideTipBar);
        Button tipButton = activity.findViewById(R.id.tipButton);
        // The label formatter sits in a private field of Slider's superclass, so reflection reads
        // it and asks it for the label of each value 1 to 4.
        Field formatter = Slider.class.getSuperclass().getDeclaredField("formatter");
        formatter.setAccessible(true);
        List<String> labels = new ArrayList<>();
        for (int value = 1; value <= 4; value++) {
            labels.add(((LabelFormatter) formatter.get(slider)).getFormattedValue(value));
        }
        assertEquals(Arrays.asList("Support Level: Bronze", "Support Level: Silver", "Support Level: Gold",
                "Support Level: Platinum"), labels);
        // The slider starts at value 1, so the button shows the Bronze price.
        assertEquals("Tip: $2.99", tipButton.getText().toString());

        slideTo(slider, 3);
        assertEquals("Tip: $6.99", tipButton.getText().toString());
        // No payNextFlow precedes this click, so the flow ends unpaid: the price stays and the
        // store holds no sku.
        tipButton.performClick();
        idle();
        assertEquals("Tip: $6.99", tipButton.getText().toString());
        assertEquals(0, ownedSkus().size());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Unpaid, home keeps its ads and its five satellites.
        assertAds(activity, View.VISIBLE);
        assertEquals(5, texts(activity.findViewById(R.id.satellitePager), R.id.satelliteText).size());
    }

    @Test
    public void paidFlowIsAcknowledgedAndRemovesAdsEverywhere() {
        MainActivity activity = openTipScreen();
        Button tipButton = activity.findViewById(R.id.tipButton);
        slideTo(activity.findViewById(R.id.slideTipBar), 4);
        // payNextFlow makes the next flow end paid; the app must then acknowledge the purchase,
        // which ownedSkus shows as the Platinum sku with " acknowledged".
        BillingClient.payNextFlow();
        tipButton.performClick();
        idle();
        assertEquals("Thank you!", tipButton.getText().toString());
        assertEquals(Arrays.asList(PurchaseVars.TIPPLATINUM + " acknowledged"), ownedSkus());

        // A second paid flow must not add a second owned sku.
        BillingClient.payNextFlow();
        tipButton.performClick();
        idle();
        assertEquals(1, ownedSkus().size());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertAds(activity, View.GONE);
        // Paying adds AURORA and DSCOVR EPIC after the five unpaid satellites.
        assertEquals(Arrays.asList("SOHO", "SDO", "STEREO", "GOES", "PROBA2", "AURORA", "DSCOVR EPIC"),
                texts(activity.findViewById(R.id.satellitePager), R.id.satelliteText));
        // Position 5 is AURORA, which only exists once paid; its instrument list hides its ad and
        // button too.
        tap(activity.findViewById(R.id.satellitePager), 5, R.id.satelliteCard);
        assertEquals(View.GONE, activity.findViewById(R.id.adView2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.removeAdsButton2).getVisibility());
    }

    @Test
    public void ownedPurchaseFoundAtStartRemovesAdsUnlessPending() {
        // Owned, purchased and already acknowledged: the ads go at start.
        BillingClient.ownPurchase(PurchaseVars.TIPGOLD, Purchase.PurchaseState.PURCHASED, true);
        assertAds(start().get(), View.GONE);

        BillingClient.clearPurchases();
        // Owned but not acknowledged: the app acknowledges it at start, as ownedSkus then shows.
        BillingClient.ownPurchase(PurchaseVars.TIPSILVER, Purchase.PurchaseState.PURCHASED, false);
        assertAds(start().get(), View.GONE);
        assertEquals(Arrays.asList(PurchaseVars.TIPSILVER + " acknowledged"), ownedSkus());

        BillingClient.clearPurchases();
        // A pending purchase does not remove the ads.
        BillingClient.ownPurchase(PurchaseVars.TIPSILVER, Purchase.PurchaseState.PENDING, false);
        assertAds(start().get(), View.VISIBLE);
    }

    @Test
    public void purchaseMadeElsewhereShowsWhenTheActivityResumes() {
        ActivityController<MainActivity> controller = start();
        // Idling alone does not pick up this purchase; the query that runs when the activity
        // resumes does.
        BillingClient.ownPurchase(PurchaseVars.TIPBRONZE, Purchase.PurchaseState.PURCHASED, true);
        idle();
        assertAds(controller.get(), View.VISIBLE);

        controller.pause().resume();
        idle();
        assertAds(controller.get(), View.GONE);
    }

    private static MainActivity openTipScreen() {
        MainActivity activity = start().get();
        activity.findViewById(R.id.removeAdsButton).performClick();
        idle();
        return activity;
    }

    /** Touches the slider at value's place and lets go there. */
    private static void slideTo(Slider slider, int value) {
        // Values 1 to 4 spread evenly over the track, so value v lies (v - 1) / 3 of the track
        // width past the side padding: value 3 sits two thirds along, value 1 at the track's
        // start.
        float x = slider.getTrackSidePadding() + (value - 1) / 3f * slider.getTrackWidth();
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, so the slider ends on that value, which the assert
        // checks.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals(value, slider.getValue(), 0);
    }

    private static void assertAds(AppCompatActivity activity, int visibility) {
        assertEquals(visibility, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.removeAdsButton).getVisibility());
    }

    /** What the store holds: each owned sku, with " acknowledged" where it is. */
    private static List<String> ownedSkus() {
        List<String> owned = new ArrayList<>();
        // The list is returned right after this call, so it holds the purchases only if the
        // callback has run by the time queryPurchasesAsync returns.
        BillingClient.newBuilder(null).build().queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> {
            for (Purchase purchase : purchases) {
                owned.add(purchase.getSkus().get(0) + (purchase.isAcknowledged() ? " acknowledged" : ""));
            }
        });
        return owned;
    }
}
