/*
 * Shows the instruments of one satellite in a ViewPager2 carousel, with a banner ad and a button
 * to the tip screen. onCreateView reads the satelliteView argument and picks that satellite's id,
 * caption and sub-caption arrays from SolarVars by matching (satelliteView+1)*100 against the
 * group offsets. onViewCreated then builds the adapter from those fields, so the two must run in
 * that order. The ad and the button are hidden once the activity-scoped purchase state reports a
 * purchase.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrania.solarmax2.Adapters.InstrumentListAdapter;
import com.zenrania.solarmax2.R;
import com.zenrania.solarmax2.Vars.SolarVars;
import com.zenrania.solarmax2.ViewModels.PurchaseViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class InstrumentListFragment extends Fragment {

    private Button removeAdButton;

    private int satelliteView;

    private String[] captions;
    private String[] subCaptions;
    private Integer[] images;

    private InstrumentListAdapter adapter;

    private ViewPager2 instrumentPager;

    private AdView mAdView;
    private PurchaseViewModel purchaseViewModel;
    private int numInst;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        satelliteView = InstrumentListFragmentArgs.fromBundle(getArguments()).getSatelliteView();

        // The satellite index becomes a group base the same way the adapter builds item ids, so
        // index 2 gives 300. Each branch compares that base with one offset exactly.
        if ((satelliteView + 1) * 100 == SolarVars.SOHO_OFFSET){
            numInst = SolarVars.imageSOHOIds.length;
            captions = SolarVars.imageSOHOCaptions;
            subCaptions = SolarVars.imageSOHOSubCaptions;
            images = SolarVars.imageSOHOIds;

        }
        else if ((satelliteView + 1) * 100 == SolarVars.SDO_OFFSET){
            numInst = SolarVars.imageSDOIds.length;
            captions = SolarVars.imageSDOCaptions;
            subCaptions = SolarVars.imageSDOSubCaptions;
            images = SolarVars.imageSDOIds;
        }
        else if ((satelliteView + 1) * 100 == SolarVars.STEREO_OFFSET){
            numInst = SolarVars.imageStereoIds.length;
            captions = SolarVars.imageStereoCaptions;
            subCaptions = SolarVars.imageStereoSubCaptions;
            images = SolarVars.imageStereoIds;
        }
        else if ((satelliteView + 1) * 100 == SolarVars.GOES_OFFSET){
            numInst = SolarVars.imageGoesIds.length;
            captions = SolarVars.imageGoesCaptions;
            subCaptions = SolarVars.imageGoesSubCaptions;
            images = SolarVars.imageGoesIds;
        }
        else if ((satelliteView + 1) * 100 == SolarVars.PROBA_OFFSET){
            numInst = SolarVars.imageProbaIds.length;
            captions = SolarVars.imageProbaCaptions;
            subCaptions = SolarVars.imageProbaSubCaptions;
            images = SolarVars.imageProbaIds;
        }
        else if ((satelliteView + 1) * 100 == SolarVars.AURORA_OFFSET){
            numInst = SolarVars.imageAuroraIds.length;
            captions = SolarVars.imageAuroraCaptions;
            subCaptions = SolarVars.imageAuroraSubCaptions;
            images = SolarVars.imageAuroraIds;
        }
        else if ((satelliteView + 1) * 100 == SolarVars.DSCOVR_EPIC_OFFSET){
            numInst = SolarVars.imageDscovrEpicIds.length;
            captions = SolarVars.imageDscovrEpicCaptions;
            subCaptions = SolarVars.imageDscovrEpicSubCaptions;
            images = SolarVars.imageDscovrEpicIds;
        }
        else{
            // An index whose base matches no offset shows the SOHO instruments.
            numInst = SolarVars.imageSOHOIds.length;
            captions = SolarVars.imageSOHOCaptions;
            subCaptions = SolarVars.imageSOHOSubCaptions;
            images = SolarVars.imageSOHOIds;
        }

        return inflater.inflate(R.layout.fragment_instrument_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the activity, so this fragment sees the same purchase state
        // as other fragments that ask the same activity.
        purchaseViewModel = new ViewModelProvider(requireActivity()).get(PurchaseViewModel.class);

        removeAdButton = view.findViewById(R.id.removeAdsButton2);
        instrumentPager = view.findViewById(R.id.instrumentPager);

        // One page on each side stays laid out, so neighbouring cards already exist when the
        // transformer below moves them into view.
        instrumentPager.setOffscreenPageLimit(1);

        final float pageOffset = getResources().getDimension(R.dimen.viewpager_next_item_visible) +
                getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);

        removeAdButton.setOnClickListener((View v) -> {

            NavDirections action = InstrumentListFragmentDirections.actionInstrumentListFragmentToTipFragment();
            Navigation.findNavController(view).navigate(action);

        });

        // position is a page's offset from the current page: 0 for the current one and plus or
        // minus 1 for its neighbours. A neighbour at 1 shifts left by pageOffset and is scaled to
        // 0.75 in height, so it peeks in at the edge, smaller than the centre card.
        instrumentPager.setPageTransformer((page, position) -> {
            page.setTranslationX(-pageOffset * (position));
            page.setScaleY(1 - 0.25f * Math.abs(position));
        });

        // The satellite index is passed on so item ids use the same base chosen above, and numInst
        // limits the pages to that group's length.
        adapter = new InstrumentListAdapter(satelliteView,numInst, images, captions, subCaptions);
        instrumentPager.setAdapter(adapter);

        mAdView = view.findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Only a true value hides the views, and a later false does not show them again. The
        // observer follows the view lifecycle, so it stops when the view is destroyed.
        purchaseViewModel.getsRemovedAdsPurchased().observe(getViewLifecycleOwner(), purchased -> {
            if (purchased) {
                mAdView.setVisibility(View.GONE);
                removeAdButton.setVisibility(View.GONE);
            }
        });

    }
}
