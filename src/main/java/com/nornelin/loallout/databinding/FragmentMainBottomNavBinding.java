/*
 * Gives typed access to the three ButtonMenuView entries of the bottom menu layout: buttonBand,
 * buttonSettings and buttonStatistic. inflate builds the layout detached and passes it to bind,
 * which looks the buttons up in that order and throws a NullPointerException with the resource
 * name of the first one it cannot find.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.view.ButtonMenuView;

/**
 * Bottom menu: one button per page.
 */
public final class FragmentMainBottomNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three buttons share a type, so only the field names tell them apart.
   */
  @NonNull
  public final ButtonMenuView buttonBand;

  @NonNull
  public final ButtonMenuView buttonSettings;

  @NonNull
  public final ButtonMenuView buttonStatistic;

  private FragmentMainBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMenuView buttonBand, @NonNull ButtonMenuView buttonSettings,
      @NonNull ButtonMenuView buttonStatistic) {
    this.rootView = rootView;
    this.buttonBand = buttonBand;
    this.buttonSettings = buttonSettings;
    this.buttonStatistic = buttonStatistic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root; attaching to parent follows if
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBottomNavBinding bind(@NonNull View rootView) {
    // Holds the last id attempted; it is read after the labeled block to build the error.
    int id;
    missingId: {
      id = R.id.buttonBand;
      ButtonMenuView buttonBand = ViewBindings.findChildViewById(rootView, id);
      if (buttonBand == null) {
        break missingId;
      }

      id = R.id.buttonSettings;
      ButtonMenuView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.buttonStatistic;
      ButtonMenuView buttonStatistic = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatistic == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentMainBottomNavBinding((ConstraintLayout) rootView, buttonBand, buttonSettings, buttonStatistic);
    }
    // Example: if buttonSettings is missing, the search stops there and buttonStatistic is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
