package com.zenrania.solarmax2.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenrania.solarmax2.R;
import com.zenrania.solarmax2.Vars.SolarVars;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Shows the help text, image and caption of one instrument. The infoView argument picks it: the
 * hundreds give the satellite range (100 SOHO up to 700 DscovrEpic), and the remainder is the
 * array index.
 */
public class InformationDialog extends DialogFragment  {

    private TextView informationText;
    private TextView instrumentCaption;
    private FrameLayout informationCloseText;
    private ImageView instrumentImage;
    private String informationInstHelp;
    private int informationImageId;
    private String informationInstCaption;
    private int informationView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = new MaterialAlertDialogBuilder(requireActivity()).show();
        // The window background is transparent so that only the inflated layout's own background
        // shows, not the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The argument is read here because the fields below must be filled before onViewCreated
        // applies them.
        informationView = InformationDialogArgs.fromBundle(getArguments()).getInfoView();

        // Taps outside the dialog do not close it; the close frame set up in onViewCreated
        // dismisses it.
        getDialog().setCanceledOnTouchOutside(false);

        // Ranges are tested from the highest down, so each later branch needs only a lower bound.
        // The remainder within the hundred must be a valid index into that satellite's arrays,
        // e.g. 503 reads index 3 of the Proba arrays.
        if (informationView >= 700 && informationView < 800){
            informationInstHelp = SolarVars.imageDscovrEpicHelp[informationView-700];
            informationImageId = SolarVars.imageDscovrEpicIds[informationView-700];
            informationInstCaption = SolarVars.imageDscovrEpicCaptions[informationView-700];
        }
        else if (informationView >= 600 ){
            informationInstHelp = SolarVars.imageAuroraHelp[informationView-600];
            informationImageId = SolarVars.imageAuroraIds[informationView-600];
            informationInstCaption = SolarVars.imageAuroraCaptions[informationView-600];
        }
        else if (informationView >= 500 ){
            informationInstHelp = SolarVars.imageProbaHelp[informationView-500];
            informationImageId = SolarVars.imageProbaIds[informationView-500];
            informationInstCaption = SolarVars.imageProbaCaptions[informationView-500];
        }
        else if (informationView >= 400 ){
            informationInstHelp = SolarVars.imageGoesHelp[informationView-400];
            informationImageId = SolarVars.imageGoesIds[informationView-400];
            informationInstCaption = SolarVars.imageGoesCaptions[informationView-400];
        }
        else if (informationView >= 300  ){
            informationInstHelp = SolarVars.imageStereoHelp[informationView-300];
            informationImageId = SolarVars.imageStereoIds[informationView-300];
            informationInstCaption = SolarVars.imageStereoCaptions[informationView-300];
        }
        else if (informationView >= 200 ){
            informationInstHelp = SolarVars.imageSDOHelp[informationView-200];
            informationImageId = SolarVars.imageSDOIds[informationView-200];
            informationInstCaption = SolarVars.imageSDOCaptions[informationView-200];
        }
        else if (informationView >= 100 ){
            informationInstHelp = SolarVars.imageSOHOHelp[informationView-100];
            informationImageId = SolarVars.imageSOHOIds[informationView-100];
            informationInstCaption = SolarVars.imageSOHOCaptions[informationView-100];
        }
        else{
            informationInstHelp = SolarVars.imageSOHOHelp[0];
            informationImageId = SolarVars.imageSOHOIds[0];
            informationInstCaption = SolarVars.imageSOHOCaptions[0];
        }

        return inflater.inflate(R.layout.dialog_information, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        informationText = view.findViewById(R.id.informationTextView);
        instrumentCaption = view.findViewById(R.id.instrumentCaptionText);
        instrumentImage = view.findViewById(R.id.sunInstView);
        informationCloseText = view.findViewById(R.id.informationClose);

        informationText.setText(informationInstHelp);

        instrumentImage.setImageResource(informationImageId);
        instrumentImage.setClipToOutline(true);

        instrumentCaption.setText(informationInstCaption);

        informationCloseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


}
