/*
 * Holds one instrument card. On bind it fills the card's image and two texts, then wires a click
 * that navigates to the solar view with the card's id and shares the image as a transition
 * element. The adapter builds its holders through create, which inflates the instrument card
 * layout.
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
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrania.solarmax2.Fragments.InstrumentListFragmentDirections;
import com.zenrania.solarmax2.R;

public class InstrumentListHolder extends RecyclerView.ViewHolder{

    private final CardView instrumentCard;
    private final ImageView instrumentImage;
    private final TextView instrumentText;
    private final TextView instrumentText2;

    public InstrumentListHolder(View itemView) {
        super(itemView);
        instrumentCard = itemView.findViewById(R.id.instrumentCard);
        instrumentImage = itemView.findViewById(R.id.instrumentImage);
        instrumentText = itemView.findViewById(R.id.instrumentText);
        instrumentText2 = itemView.findViewById(R.id.instrumentText2);
    }

    public void bindInst(@DrawableRes int imageId, final String caption, final String captionSub, final int infoViewID){
        instrumentImage.setImageResource(imageId);
        // This name must match the one passed to addSharedElement below. The id is part of it so
        // each card's image gets its own name, such as trans203.
        instrumentImage.setTransitionName("trans"+infoViewID);
        instrumentText.setText(caption);
        instrumentText2.setText(captionSub);
        // Each bind replaces the previous listener, so a recycled holder navigates with the values
        // captured by its latest bind.
        instrumentCard.setOnClickListener((View v) -> {
            FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder()
                    .addSharedElement(instrumentImage, "trans"+infoViewID)
                    .build();
            InstrumentListFragmentDirections.ActionInstListFragmentToSolarViewFragment action = InstrumentListFragmentDirections.actionInstListFragmentToSolarViewFragment(infoViewID);
            // The destination receives infoViewID as its argument, and the extras carry the shared
            // image for the transition.
            Navigation.findNavController(v).navigate(action,extras);
        });
    }

    static InstrumentListHolder create(ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_layout_instrument, parent, false);
        return new InstrumentListHolder(view);
    }

}
