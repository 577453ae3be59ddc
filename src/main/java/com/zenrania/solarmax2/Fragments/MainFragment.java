/*
 * Runs the home screen: a swiping pager of satellite images with neighbouring pages shifted and
 * shrunk, a banner ad, and a button that navigates to the tip screen. Purchase state comes from a
 * PurchaseViewModel scoped to the activity, so other screens of that activity share it. When it
 * reports the ad-removal purchase, the ad and the button are hidden and the pager gets an adapter
 * over the purchased image set. onCreateView only inflates the layout; all wiring happens in
 * onViewCreated, once the views exist.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrania.solarmax2.Adapters.SatelliteListAdapter;
import com.zenrania.solarmax2.R;
import com.zenrania.solarmax2.Vars.SolarVars;
import com.zenrania.solarmax2.ViewModels.PurchaseViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainFragment extends Fragment {

    private AdView mAdView;
    private ViewPager2 satellitePager;
    private Button removeAdButton;
    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity get the
     * same instance.
     */
    private PurchaseViewModel purchaseViewModel;
    /**
     * Replaced by a new adapter once the purchase is observed.
     */
    private SatelliteListAdapter adapter;
    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        purchaseViewModel = new ViewModelProvider(requireActivity()).get(PurchaseViewModel.class);

        removeAdButton = view.findViewById(R.id.removeAdsButton);
        satellitePager = view.findViewById(R.id.satellitePager);

        // Keeps one page on each side of the current one laid out, so the neighbours exist for the
        // transformer to show as partly visible pages.
        satellitePager.setOffscreenPageLimit(1);

        //to make satellites taper off towards ends
        float nextItemVisibleOffset = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float currentItemHOffset = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // Distance a page is pulled toward the centre per unit of position, which lets adjacent
        // pages peek in from the edges.
        float pageTranslation = nextItemVisibleOffset + currentItemHOffset;

        removeAdButton.setOnClickListener(view1 -> {
            NavDirections action = MainFragmentDirections.actionMainFragmentToTipFragment();
            // Finds the NavController from the fragment's root view.
            Navigation.findNavController(view).navigate(action);
        });

        satellitePager.setPageTransformer((page, position) -> {
            // position is 0 for the centred page and ±1 for its neighbours. At position 1 a page
            // moves left by pageTranslation and scales to 0.75 of its height; at 0.5 it moves half
            // that distance and scales to 0.875.
            page.setTranslationX(-(pageTranslation * position));
            page.setScaleY(1f - 0.25f * Math.abs(position));
        });

        //initially set to non-purchase data set
        adapter = new SatelliteListAdapter(SolarVars.imageSatelliteIds, SolarVars.imageSatelliteCaptions);
        // The pager starts with the non-purchase image list; the captions list is the same in both
        // cases.
        satellitePager.setAdapter(adapter);

        //admob initialization
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested each time the view is created, before the purchase state is
        // known.
        mAdView.loadAd(adRequest);

        //check purchase state
        purchaseViewModel.getsRemovedAdsPurchased().observe(getViewLifecycleOwner(), removedAdsPurchased -> {
            // Registered with the view's lifecycle owner, so callbacks stop when the view is
            // destroyed. A false value changes nothing, leaving the ad, the button and the default
            // images as set above.
            if(removedAdsPurchased) {
                mAdView.setVisibility(View.GONE);
                removeAdButton.setVisibility(View.GONE);
                //update dataset to include purchased satellite selections
                adapter = new SatelliteListAdapter(SolarVars.imageSatelliteIds_Purchased, SolarVars.imageSatelliteCaptions);
                // Setting the new adapter reloads the pager with the purchased image ids.
                satellitePager.setAdapter(adapter);
            }
        });
    }
}
