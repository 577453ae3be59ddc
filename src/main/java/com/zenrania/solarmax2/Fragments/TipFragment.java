/*
 * Shows a tip screen where a slider picks one of four support levels and a button buys the
 * matching in-app product through the activity-scoped PurchaseViewModel. The button text follows
 * the price LiveData of the chosen product, and releasing the slider swaps in the price of the new
 * level. Once the view model reports that an ad-removing purchase exists, the button shows a
 * thank-you text, and both the slider release and the button click do nothing.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenrania.solarmax2.R;
import com.zenrania.solarmax2.Vars.PurchaseVars;
import com.zenrania.solarmax2.ViewModels.PurchaseViewModel;
import com.google.android.material.slider.Slider;

public class TipFragment extends Fragment {
    private PurchaseViewModel purchaseViewModel;
    private PurchaseViewModel.SkuDetails skuDetails;
    private Slider tipSlider;
    private Button tipButton;
    private ImageView zenraNiaLogo;
    /**
     * Mirrors the ads-removed LiveData so the listeners can check it synchronously; it is reset to
     * false each time the view is created, until the observer reports otherwise.
     */
    private Boolean purchaseRemovedAds;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tip, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        purchaseRemovedAds = false;
        // Scoped to the activity, so every fragment of that activity that asks for this view model
        // gets the same instance and billing state.
        purchaseViewModel = new ViewModelProvider(requireActivity()).get(PurchaseViewModel.class);

        zenraNiaLogo = view.findViewById(R.id.logoView);
        zenraNiaLogo.setClipToOutline(true);

        tipButton = view.findViewById(R.id.tipButton);
        tipSlider = view.findViewById(R.id.slideTipBar);

        // Starts with the default tip product; its price only shows once the manager has posted
        // details for it, and until then the button keeps its layout text.
        skuDetails = purchaseViewModel.getSkuDetails(PurchaseVars.TIPDEFAULT);
        skuDetails.price.observe(getViewLifecycleOwner(),
                price -> tipButton.setText(String.format("%s: %s",
                        getResources().getString(R.string.tip_text), price)));

        purchaseViewModel.getsRemovedAdsPurchased().observe(getViewLifecycleOwner(), purchaseRemoved -> {
            if (purchaseRemoved) {
                purchaseRemovedAds = true;
                tipButton.setText(R.string.thank_you);
            }
        });

        // Labels the thumb by level: 1 Bronze, 2 Silver, 3 Gold, 4 Platinum; any other value also
        // reads Bronze.
        tipSlider.setLabelFormatter(value -> {
            String text;
            if (value == 1) {
                text = "Bronze";
            } else if (value == 2) {
                text = "Silver";
            } else if (value == 3) {
                text = "Gold";
            } else if (value == 4) {
                text = "Platinum";
            } else {
                text = "Bronze";
            }
            return "Support Level: " + text;
        });

        tipSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                float value = slider.getValue();

                if (purchaseRemovedAds){
                    return;
                }

                // Same value-to-product mapping as the click handler below; a value outside 1 to 4
                // keeps the default product, while for example 2.0 picks the silver tip.
                String sku = PurchaseVars.TIPDEFAULT;
                if (value == 1) {
                    sku = PurchaseVars.TIPDEFAULT;
                } else if (value == 2) {
                    sku = PurchaseVars.TIPSILVER;
                } else if (value == 3) {
                    sku = PurchaseVars.TIPGOLD;
                } else if (value == 4) {
                    sku = PurchaseVars.TIPPLATINUM;
                }

                // A new holder with freshly mapped LiveData is observed here, so the button shows
                // the price of the level just chosen once its details are known.
                skuDetails = purchaseViewModel.getSkuDetails(sku);
                skuDetails.price.observe(getViewLifecycleOwner(),
                        price -> tipButton.setText(String.format("%s: %s",
                        getResources().getString(R.string.tip_text), price)));
            }
        });

        tipButton.setOnClickListener(v -> {
            float value = tipSlider.getValue();

            if (purchaseRemovedAds){
                return;
            }

            String sku = PurchaseVars.TIPDEFAULT;
            if (value == 1) {
                sku = PurchaseVars.TIPDEFAULT;
            } else if (value == 2) {
                sku = PurchaseVars.TIPSILVER;
            } else if (value == 3) {
                sku = PurchaseVars.TIPGOLD;
            } else if (value == 4) {
                sku = PurchaseVars.TIPPLATINUM;
            }

            // Opens the billing flow for the chosen product; if its details have not arrived yet,
            // the manager only logs and nothing is shown.
            purchaseViewModel.buySku(requireActivity(), sku);
        });
    }
}
