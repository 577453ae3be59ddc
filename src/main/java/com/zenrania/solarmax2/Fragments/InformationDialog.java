/*
 * Pops up a help dialog for one instrument, chosen by the infoView navigation argument.
 * onCreateView finds which satellite offset range that number falls in and stores the matching
 * help text, image and caption in fields. onViewCreated then pushes those fields into the inflated
 * layout and wires the close control. The two steps must keep that order, because the views are
 * filled only from values set earlier.
 */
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

        // show() is called while the dialog is built. The window background is then made
        // transparent, so only the inflated layout's own shapes are visible around the content.
        Dialog dialog = new MaterialAlertDialogBuilder(requireActivity()).show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // fromBundle throws if the argument is missing, so this dialog must be opened with
        // infoView set.
        informationView = InformationDialogArgs.fromBundle(getArguments()).getInfoView();

        // Tapping outside leaves the dialog open.
        getDialog().setCanceledOnTouchOutside(false);

        // The branches test offsets from the DSCOVR range down to SOHO, and the first match wins.
        // The chain therefore works as a range lookup only while each tested offset is larger than
        // the ones after it. The index is the id minus the matched offset, so SDO_OFFSET+2 reads
        // entry 2 of the SDO arrays, and that index must lie within the group's array lengths.
        if (informationView >= SolarVars.DSCOVR_EPIC_OFFSET && informationView < SolarVars.MAX_OFFSET){
            informationInstHelp = SolarVars.imageDscovrEpicHelp[informationView - SolarVars.DSCOVR_EPIC_OFFSET];
            informationImageId = SolarVars.imageDscovrEpicIds[informationView - SolarVars.DSCOVR_EPIC_OFFSET];
            informationInstCaption = SolarVars.imageDscovrEpicCaptions[informationView - SolarVars.DSCOVR_EPIC_OFFSET];
        }
        else if (informationView >= SolarVars.AURORA_OFFSET){
            informationInstHelp = SolarVars.imageAuroraHelp[informationView - SolarVars.AURORA_OFFSET];
            informationImageId = SolarVars.imageAuroraIds[informationView - SolarVars.AURORA_OFFSET];
            informationInstCaption = SolarVars.imageAuroraCaptions[informationView - SolarVars.AURORA_OFFSET];
        }
        else if (informationView >= SolarVars.PROBA_OFFSET){
            informationInstHelp = SolarVars.imageProbaHelp[informationView - SolarVars.PROBA_OFFSET];
            informationImageId = SolarVars.imageProbaIds[informationView - SolarVars.PROBA_OFFSET];
            informationInstCaption = SolarVars.imageProbaCaptions[informationView - SolarVars.PROBA_OFFSET];
        }
        else if (informationView >= SolarVars.GOES_OFFSET){
            informationInstHelp = SolarVars.imageGoesHelp[informationView - SolarVars.GOES_OFFSET];
            informationImageId = SolarVars.imageGoesIds[informationView - SolarVars.GOES_OFFSET];
            informationInstCaption = SolarVars.imageGoesCaptions[informationView - SolarVars.GOES_OFFSET];
        }
        else if (informationView >= SolarVars.STEREO_OFFSET){
            informationInstHelp = SolarVars.imageStereoHelp[informationView - SolarVars.STEREO_OFFSET];
            informationImageId = SolarVars.imageStereoIds[informationView - SolarVars.STEREO_OFFSET];
            informationInstCaption = SolarVars.imageStereoCaptions[informationView - SolarVars.STEREO_OFFSET];
        }
        else if (informationView >= SolarVars.SDO_OFFSET){
            informationInstHelp = SolarVars.imageSDOHelp[informationView - SolarVars.SDO_OFFSET];
            informationImageId = SolarVars.imageSDOIds[informationView - SolarVars.SDO_OFFSET];
            informationInstCaption = SolarVars.imageSDOCaptions[informationView - SolarVars.SDO_OFFSET];
        }
        else if (informationView >= SolarVars.SOHO_OFFSET){
            informationInstHelp = SolarVars.imageSOHOHelp[informationView - SolarVars.SOHO_OFFSET];
            informationImageId = SolarVars.imageSOHOIds[informationView - SolarVars.SOHO_OFFSET];
            informationInstCaption = SolarVars.imageSOHOCaptions[informationView - SolarVars.SOHO_OFFSET];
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

        // The image is clipped to its outline, so its corners follow the view's outline shape.
        instrumentImage.setImageResource(informationImageId);
        instrumentImage.setClipToOutline(true);

        instrumentCaption.setText(informationInstCaption);

        informationCloseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss closes the dialog fragment and removes it from the fragment manager.
                dismiss();
            }
        });
    }


}
