/*
 * Robolectric tests that drive the app from the launcher activity through Screens: the home
 * pager's five satellites and ad, the menu's About and Settings screens, a satellite card opening
 * its instrument list, and both remove-ads buttons opening the tip screen. Each test starts with
 * no purchase owned, so the ad views show and the home pager has its five unpaid entries.
 */
package com.zenrania.solarmax2;

import static com.zenrania.solarmax2.Screens.destination;
import static com.zenrania.solarmax2.Screens.start;
import static com.zenrania.solarmax2.Screens.tap;
import static com.zenrania.solarmax2.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.zenrania.solarmax2.ViewModels.PurchaseViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void unpaid() {
        // Without this, a purchase made in another test could hide the ads or add satellites here.
        BillingClient.clearPurchases();
    }

    @Test
    public void startShowsHomeWithFiveSatellitesAndAdAndMenuOpensAboutAndSettings() {
        MainActivity activity = start().get();
        // destination reads the id of the nav controller's current destination.
        assertEquals(R.id.mainFragment, destination(activity));
        assertEquals(Arrays.asList("SOHO", "SDO", "STEREO", "GOES", "PROBA2"),
                texts(activity.findViewById(R.id.satellitePager), R.id.satelliteText));
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());

        // clickMenuItem goes through onOptionsItemSelected, where each menu item id is also its
        // destination id, so one id both clicks the item and names the expected screen.
        shadowOf(activity).clickMenuItem(R.id.aboutFragment);
        Screens.idle();
        assertEquals(R.id.aboutFragment, destination(activity));
        assertNotNull(activity.findViewById(R.id.logoView));

        shadowOf(activity).clickMenuItem(R.id.settingsFragment);
        Screens.idle();
        assertEquals(R.id.settingsFragment, destination(activity));
    }

    @Test
    public void tappingSatelliteCardOpensItsInstrumentList() {
        MainActivity activity = start().get();
        // Position 2 is STEREO in the list checked above, so its instrument list has the EUVI and
        // COR entries.
        tap(activity.findViewById(R.id.satellitePager), 2, R.id.satelliteCard);

        assertEquals(R.id.instListFragment, destination(activity));
        ViewPager2 instruments = activity.findViewById(R.id.instrumentPager);
        assertEquals(Arrays.asList("EUVI 171", "EUVI 195", "EUVI 284", "EUVI 304", "COR1", "C0R2"),
                texts(instruments, R.id.instrumentText));
        assertEquals(Arrays.asList("Corona", "Corona", "Corona", "Chromosphere", "Inner Solar Corona", "Outer Solar Corona"),
                texts(instruments, R.id.instrumentText2));
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView2)).getText().toString());
    }

    @Test
    public void removeAdsButtonsOpenTipScreen() {
        MainActivity activity = start().get();
        activity.findViewById(R.id.removeAdsButton).performClick();
        Screens.idle();
        assertEquals(R.id.tipFragment, destination(activity));

        // Back returns to the home screen; satellite 0's instrument list then gives the second
        // remove-ads button.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        tap(activity.findViewById(R.id.satellitePager), 0, R.id.satelliteCard);
        activity.findViewById(R.id.removeAdsButton2).performClick();
        Screens.idle();
        assertEquals(R.id.tipFragment, destination(activity));

        // The screens left behind no longer watch the purchase state.
        shadowOf(activity).clickMenuItem(R.id.aboutFragment);
        Screens.idle();
        // The back stack now holds home, the instrument list and the tip screen, and About is
        // shown; the check fails if any of them still observes the removed-ads LiveData.
        assertFalse(new ViewModelProvider(activity).get(PurchaseViewModel.class).getsRemovedAdsPurchased().hasObservers());
    }
}
