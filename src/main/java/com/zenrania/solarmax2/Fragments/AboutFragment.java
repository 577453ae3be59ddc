/*
 * Shows the about screen and, once its view exists, clips the logo image to its outline.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zenrania.solarmax2.R;

public class AboutFragment extends Fragment {

    private ImageView zenraNiaLogo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_about, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        zenraNiaLogo = view.findViewById(R.id.logoView);

        // Clipping to the outline trims the drawn image to the view's outline shape, such as a
        // rounded background. Without it, the image corners draw past that shape.
        zenraNiaLogo.setClipToOutline(true);


    }

}
