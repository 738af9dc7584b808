/*
 * Gives typed access to one row of the item_band_to_be_selected layout. Callers either inflate a
 * new row or bind an existing tree. bind resolves four child views in a fixed order and builds the
 * binding only after all four are found; the first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;

public final class ItemBandToBeSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Despite its name, checkBoxBand is found and stored as a TextView.
   */
  @NonNull
  public final TextView checkBoxBand;

  @NonNull
  public final ImageView imageRssi;

  @NonNull
  public final TextView textName;

  private ItemBandToBeSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull TextView checkBoxBand, @NonNull ImageView imageRssi,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.background = background;
    this.checkBoxBand = checkBoxBand;
    this.imageRssi = imageRssi;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBandToBeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout parameters; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBandToBeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout parameters, while false defers attaching to
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_band_to_be_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBandToBeSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: background, checkBoxBand, image_rssi, textName. The first
    // missing view stops the rest and leaves its id in id.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.checkBoxBand;
      TextView checkBoxBand = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBand == null) {
        break missingId;
      }

      // The resource id is image_rssi, while the field that holds the view is imageRssi.
      id = R.id.image_rssi;
      ImageView imageRssi = ViewBindings.findChildViewById(rootView, id);
      if (imageRssi == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemBandToBeSelectedBinding((ConstraintLayout) rootView, background, checkBoxBand,
          imageRssi, textName);
    }
    // getResourceName turns the failing id into its full resource name, so the message says which
    // of the four views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
