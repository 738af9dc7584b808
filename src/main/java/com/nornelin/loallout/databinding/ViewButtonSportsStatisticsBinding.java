/*
 * Wraps the view_button_sports_statistics layout: a ConstraintLayout root holding two ImageViews
 * and a TextView, exposed as final public fields. Instances come only from bind, reached directly
 * or through either inflate overload. bind resolves background, then imageView5, then textTitle; a
 * missing one ends the search at once and turns into an exception, so a partly filled binding is
 * never returned.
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

public final class ViewButtonSportsStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textTitle;

  /**
   * The views are stored as bind found them; the fields are final, so a binding stays tied to one
   * inflated tree for its whole life.
   */
  private ViewButtonSportsStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView imageView5, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.background = background;
    this.imageView5 = imageView5;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonSportsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonSportsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_button_sports_statistics, parent, false);
    // When attachToParent is true, the parent must be non-null; the view is added to it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonSportsStatisticsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. Example: with both background and textTitle
      // missing, background is named, because the search stops at the first failure.
      ImageView background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        id = R.id.imageView5;
        break missingId;
      }
      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        id = R.id.textTitle;
        break missingId;
      }
      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException only when the children are present.
      return new ViewButtonSportsStatisticsBinding((ConstraintLayout) rootView, background,
          imageView5, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This throws instead of returning null, so callers never need a null check on the result of
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
