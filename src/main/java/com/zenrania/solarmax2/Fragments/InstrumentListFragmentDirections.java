/*
 * Builds the navigation requests that leave the instrument list screen. One goes to the solar view
 * screen and carries an integer "displayView" argument. The other goes to the tip screen and
 * carries nothing. Both constructors are private, so the static factory methods are the only way
 * to get these objects. A NavController takes the result and reads getActionId for the route and
 * getArguments for the Bundle to deliver.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrania.solarmax2.R;

import java.util.HashMap;

public class InstrumentListFragmentDirections {
    private InstrumentListFragmentDirections() {
    }

    @NonNull
    public static ActionInstListFragmentToSolarViewFragment actionInstListFragmentToSolarViewFragment(
            int displayView) {
        return new ActionInstListFragmentToSolarViewFragment(displayView);
    }

    @NonNull
    public static NavDirections actionInstrumentListFragmentToTipFragment(
            ) {
        // No arguments are needed, so the library's ActionOnlyNavDirections supplies only the
        // action id.
        return new ActionOnlyNavDirections(R.id.action_instrumentListFragment_to_tipFragment);
    }

    public static class ActionInstListFragmentToSolarViewFragment implements NavDirections {
        /**
         * Always holds "displayView": the constructor puts it and the setter only replaces it, so
         * getDisplayView can unbox without a null check.
         */
        private final HashMap arguments = new HashMap();

        private ActionInstListFragmentToSolarViewFragment(int displayView) {
            this.arguments.put("displayView", displayView);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInstListFragmentToSolarViewFragment setDisplayView(int displayView) {
            this.arguments.put("displayView", displayView);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a later setDisplayView shows up in the next
            // call's result.
            Bundle __result = new Bundle();
            if (arguments.containsKey("displayView")) {
                int displayView = (int) arguments.get("displayView");
                __result.putInt("displayView", displayView);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_instListFragment_to_solarViewFragment;
        }

        public int getDisplayView() {
            return (int) arguments.get("displayView");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInstListFragmentToSolarViewFragment that = (ActionInstListFragmentToSolarViewFragment) object;
            if (arguments.containsKey("displayView") != that.arguments.containsKey("displayView")) {
                return false;
            }
            if (getDisplayView() != that.getDisplayView()) {
                return false;
            }
            // The action id is compared too, so two requests with equal arguments but different
            // routes stay distinct; here it is a constant and never differs between instances.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getDisplayView();
            // For example, displayView 3 gives 31 + 3 = 34 after the first step; that is then
            // multiplied by 31 and the action id is added.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInstListFragmentToSolarViewFragment(actionId=" + getActionId() + "){"
                    + "displayView=" + getDisplayView()
                    + "}";
        }
    }
}
