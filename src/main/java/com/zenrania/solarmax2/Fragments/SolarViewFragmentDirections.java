/*
 * Describes one navigation action, from the solar view screen to the information dialog, carrying
 * a single int argument named infoView. A caller gets the action from the static factory, may
 * change the argument with the chained setter, and hands it to navigation, which reads getActionId
 * for the destination and getArguments for the Bundle. Two actions are equal, and hash alike, when
 * they carry the same infoView and action id.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenrania.solarmax2.R;

import java.util.HashMap;

public class SolarViewFragmentDirections {
    /**
     * Private, so the class only serves as a holder for the static factory.
     */
    private SolarViewFragmentDirections() {
    }

    /**
     * This is the only way to build the action from outside, since its constructor is private; the
     * argument is stored at once, so the key is always present.
     */
    @NonNull
    public static ActionSolarViewFragmentToInformationDialog actionSolarViewFragmentToInformationDialog(int infoView) {
        return new ActionSolarViewFragmentToInformationDialog(infoView);
    }

    public static class ActionSolarViewFragmentToInformationDialog implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionSolarViewFragmentToInformationDialog(int infoView) {
            this.arguments.put("infoView", infoView);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSolarViewFragmentToInformationDialog setInfoView(int infoView) {
            this.arguments.put("infoView", infoView);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The HashMap is copied into a fresh Bundle on each call under the same key, so
            // changing the returned Bundle does not change the action.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("infoView")) {
                int infoView = (int) arguments.get("infoView");
                __outBundle.putInt("infoView", infoView);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public int getInfoView() {
            return (int) arguments.get("infoView");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            ActionSolarViewFragmentToInformationDialog that = (ActionSolarViewFragmentToInformationDialog) object;
            if (arguments.containsKey("infoView") != that.arguments.containsKey("infoView")) {
                return false;
            }
            if (getInfoView() != that.getInfoView()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // Example: infoView 3 gives 31 * 1 + 3 = 34, then 34 * 31 = 1054 plus the action id.
            result = 31 * result + getInfoView();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSolarViewFragmentToInformationDialog(actionId=" + getActionId() + "){" +
                    "infoView=" + getInfoView() +
                    "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action in the navigation graph; it is the same for every
            // instance, so equality in practice turns on infoView alone.
            return R.id.action_solarViewFragment_to_informationDialog;
        }
    }
}
