/*
 * Carries the one required integer argument "satelliteView" for the instrument list screen, kept
 * in a string-keyed map. fromBundle reads the value from an incoming Bundle and rejects a Bundle
 * that lacks it. toBundle writes it back under the same key. The nested Builder starts from an int
 * or an existing instance, lets the value be replaced, and builds a new object. equals, hashCode
 * and toString all read the value through getSatelliteView.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InstrumentListFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; an instance holds one entry, "satelliteView", boxed as an Integer.
     */
    private final HashMap arguments = new HashMap();
    private InstrumentListFragmentArgs() {
    }

    private InstrumentListFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to a Builder's map do not reach an instance already
        // built from it.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static InstrumentListFragmentArgs fromBundle(Bundle bundle) {
        InstrumentListFragmentArgs __result = new InstrumentListFragmentArgs();
        // The class loader is set before any read so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(InstrumentListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("satelliteView")) {
            int satelliteView;
            satelliteView = bundle.getInt("satelliteView");
            __result.arguments.put("satelliteView", satelliteView);
        } else {
            // The argument has no default, so a Bundle without the key fails here instead of
            // yielding a missing value later.
            throw new IllegalArgumentException("Required argument \"satelliteView\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getSatelliteView() {
        // Unboxes the stored Integer; fromBundle and both Builder constructors always leave the
        // key present.
        return (int) arguments.get("satelliteView");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("satelliteView")) {
            int satelliteView = (int) arguments.get("satelliteView");
            __result.putInt("satelliteView", satelliteView);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InstrumentListFragmentArgs that = (InstrumentListFragmentArgs) object;
        // Presence is compared first, so two instances differ when only one of them holds the key.
        if (arguments.containsKey("satelliteView") != that.arguments.containsKey("satelliteView")) {
            return false;
        }
        if (getSatelliteView() != that.getSatelliteView()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in the value with factor 31; for example, satelliteView 2 gives 31
        // * 1 + 2 = 33.
        result = 31 * result + getSatelliteView();
        return result;
    }

    @Override
    public String toString() {
        return "InstrumentListFragmentArgs{"
                + "satelliteView=" + getSatelliteView()
                + "}";
    }

    /**
     * Mutable counterpart of the enclosing class: set the value as often as needed, then build()
     * copies the map into a new instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(InstrumentListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(int satelliteView) {
            this.arguments.put("satelliteView", satelliteView);
        }

        public InstrumentListFragmentArgs build() {
            InstrumentListFragmentArgs result = new InstrumentListFragmentArgs(arguments);
            return result;
        }

        public Builder setSatelliteView(int satelliteView) {
            this.arguments.put("satelliteView", satelliteView);
            return this;
        }

        public int getSatelliteView() {
            return (int) arguments.get("satelliteView");
        }
    }
}
