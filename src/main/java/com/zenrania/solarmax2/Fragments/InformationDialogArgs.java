/*
 * Wraps the single int argument infoView in a map, so it can be read from or written back to a
 * Bundle, compared, and rebuilt with the nested Builder. Instances are created through fromBundle
 * or the Builder constructors, and each of these puts infoView into the map.
 */
package com.zenrania.solarmax2.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InformationDialogArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private InformationDialogArgs() {
  }

  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private InformationDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static InformationDialogArgs fromBundle(@NonNull Bundle bundle) {
    InformationDialogArgs __result = new InformationDialogArgs();
    // The class loader is set before reading so any custom parcelable values in the bundle can be
    // unparceled.
    bundle.setClassLoader(InformationDialogArgs.class.getClassLoader());
    if (bundle.containsKey("infoView")) {
      int infoView;
      infoView = bundle.getInt("infoView");
      __result.arguments.put("infoView", infoView);
    } else {
      // No default value exists, so a bundle without infoView is rejected rather than given a
      // value.
      throw new IllegalArgumentException("Required argument \"infoView\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("ConstantConditions")
  public int getInfoView() {
    // The cast unboxes the stored Integer. The key is always present in instances built by this
    // class.
    return (int) arguments.get("infoView");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only a present key is written, so a round trip through toBundle and fromBundle keeps the
    // same value.
    if (arguments.containsKey("infoView")) {
      int infoView = (int) arguments.get("infoView");
      __result.putInt("infoView", infoView);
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
    InformationDialogArgs that = (InformationDialogArgs) object;
    if (arguments.containsKey("infoView") != that.arguments.containsKey("infoView")) {
      return false;
    }
    if (getInfoView() != that.getInfoView()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getInfoView();
    return result;
  }

  @Override
  public String toString() {
    return "InformationDialogArgs{"
        + "infoView=" + getInfoView()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    public Builder(InformationDialogArgs original) {
      // The map entries are copied, so edits on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int infoView) {
      this.arguments.put("infoView", infoView);
    }

    @NonNull
    public InformationDialogArgs build() {
      // build copies the map into a new instance, so later setInfoView calls do not change earlier
      // results.
      InformationDialogArgs result = new InformationDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInfoView(int infoView) {
      this.arguments.put("infoView", infoView);
      return this;
    }

    @SuppressWarnings("ConstantConditions")
    public int getInfoView() {
      return (int) arguments.get("infoView");
    }
  }
}
