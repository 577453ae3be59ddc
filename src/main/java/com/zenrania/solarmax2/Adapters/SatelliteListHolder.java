/*
 * Shows one satellite card with an image and a caption. When tapped, it navigates from the main
 * screen to the instrument list, carrying the card's index. The holder looks up its views once in
 * the constructor and reuses them across binds, and create inflates the satellite card layout for
 * the adapter.
 */
package com.zenrania.solarmax2.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrania.solarmax2.Fragments.MainFragmentDirections;
import com.zenrania.solarmax2.R;

public class SatelliteListHolder extends RecyclerView.ViewHolder {

    private final CardView satelliteCard;
    private final ImageView satelliteImage;
    private final TextView satelliteText;

    public SatelliteListHolder(View itemView) {
        super(itemView);
        // The inflated layout must contain these three ids, otherwise the fields are null and the
        // calls in bindDashboardCard fail.
        satelliteCard = itemView.findViewById(R.id.satelliteCard);
        satelliteImage = itemView.findViewById(R.id.satelliteImage);
        satelliteText = itemView.findViewById(R.id.satelliteText);
    }

    /**
     * satIndex is the card's adapter position. InstrumentListFragment maps it to the base
     * (satIndex+1)*100, so position 0 selects the SOHO arrays. The card order must follow that
     * mapping.
     */
    public void bindDashboardCard(@DrawableRes int imageId, final String caption, final int satIndex){
        satelliteImage.setImageResource(imageId);
        satelliteText.setText(caption);
        // setOnClickListener replaces the previous listener, so after recycling the click uses the
        // satIndex of the latest bind.
        satelliteCard.setOnClickListener((View v) -> {

            MainFragmentDirections.ActionMainFragmentToInstListFragment action = MainFragmentDirections.actionMainFragmentToInstListFragment(satIndex);
            // The controller is found from the clicked view, so the card must sit inside a
            // navigation host.
            Navigation.findNavController(v).navigate(action);

        });
    }

    static SatelliteListHolder create(ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_layout_satellite, parent, false);
        return new SatelliteListHolder(view);
    }

}
