/*
 * Builds the navigation requests that leave the main screen. One goes to the instrument list and
 * carries an integer "satelliteView" argument. The other goes to the tip screen and carries
 * nothing. The key written by getArguments matches the one InstrumentListFragmentArgs.fromBundle
 * requires; a Bundle without it makes fromBundle throw.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrania.solarmax2.R;

import java.util.HashMap;

public class MainFragmentDirections {
    private MainFragmentDirections() {
    }

    @NonNull
    public static ActionMainFragmentToInstListFragment actionMainFragmentToInstListFragment(
            int satelliteView) {
        // The static factory is the only entry point, since the constructor is private.
        return new ActionMainFragmentToInstListFragment(satelliteView);
    }

    @NonNull
    public static NavDirections actionMainFragmentToTipFragment() {
        // Needs no arguments, so the library's ActionOnlyNavDirections carries only the action id.
        return new ActionOnlyNavDirections(R.id.action_mainFragment_to_tipFragment);
    }

    public static class ActionMainFragmentToInstListFragment implements NavDirections {
        /**
         * Always contains "satelliteView", because the constructor puts it and the setter only
         * replaces it.
         */
        private final HashMap arguments = new HashMap();

        private ActionMainFragmentToInstListFragment(int satelliteView) {
            this.arguments.put("satelliteView", satelliteView);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionMainFragmentToInstListFragment setSatelliteView(int satelliteView) {
            this.arguments.put("satelliteView", satelliteView);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle on each call reflects the latest value passed to setSatelliteView.
            Bundle __result = new Bundle();
            if (arguments.containsKey("satelliteView")) {
                int satelliteView = (int) arguments.get("satelliteView");
                __result.putInt("satelliteView", satelliteView);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed id of the main-to-instrument-list action; equals and hashCode fold it in as
            // well.
            return R.id.action_mainFragment_to_instListFragment;
        }

        public int getSatelliteView() {
            return (int) arguments.get("satelliteView");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMainFragmentToInstListFragment that = (ActionMainFragmentToInstListFragment) object;
            // Presence is checked before the values, so a request missing the key never equals one
            // that has it.
            if (arguments.containsKey("satelliteView") != that.arguments.containsKey("satelliteView")) {
                return false;
            }
            if (getSatelliteView() != that.getSatelliteView()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getSatelliteView();
            // For example, satelliteView 1 gives 31 + 1 = 32 after the first step; that is then
            // multiplied by 31 and the action id is added.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMainFragmentToInstListFragment(actionId=" + getActionId() + "){"
                    + "satelliteView=" + getSatelliteView()
                    + "}";
        }
    }
}
