/*
 * Converts the fragment's one navigation argument, the int displayView, between a Bundle and typed
 * access. fromBundle requires the key and throws when it is absent, while toBundle writes it only
 * when present. The Builder either copies an existing instance or sets the value, and build()
 * copies its map into a new instance. equals, hashCode and toString depend only on displayView.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SolarViewFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "displayView", holding a boxed Integer.
   */
  private final HashMap arguments = new HashMap();

  private SolarViewFragmentArgs() {
  }

  private SolarViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SolarViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SolarViewFragmentArgs __result = new SolarViewFragmentArgs();
    // Sets the class loader before any value is read from the bundle.
    bundle.setClassLoader(SolarViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("displayView")) {
      int displayView;
      displayView = bundle.getInt("displayView");
      __result.arguments.put("displayView", displayView);
    } else {
      throw new IllegalArgumentException("Required argument \"displayView\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getDisplayView() {
    // Unboxing an absent entry would throw NullPointerException; fromBundle and both Builder
    // constructors leave the key present.
    return (int) arguments.get("displayView");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("displayView")) {
      int displayView = (int) arguments.get("displayView");
      __result.putInt("displayView", displayView);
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
    SolarViewFragmentArgs that = (SolarViewFragmentArgs) object;
    if (arguments.containsKey("displayView") != that.arguments.containsKey("displayView")) {
      return false;
    }
    if (getDisplayView() != that.getDisplayView()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31 * 1 + displayView, so displayView 5 hashes to 36.
    result = 31 * result + getDisplayView();
    return result;
  }

  @Override
  public String toString() {
    return "SolarViewFragmentArgs{"
        + "displayView=" + getDisplayView()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SolarViewFragmentArgs original) {
      // Copies the original's map, so later setDisplayView calls do not change the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int displayView) {
      this.arguments.put("displayView", displayView);
    }

    @NonNull
    public SolarViewFragmentArgs build() {
      SolarViewFragmentArgs result = new SolarViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDisplayView(int displayView) {
      this.arguments.put("displayView", displayView);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getDisplayView() {
      return (int) arguments.get("displayView");
    }
  }
}
