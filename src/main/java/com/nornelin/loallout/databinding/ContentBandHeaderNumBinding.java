/*
 * Gives typed references to the four child views of the content_band_header_num layout, a
 * ConstraintLayout root holding two images and two text views. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id and either builds the binding
 * or throws, naming the first id it could not find.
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

public final class ContentBandHeaderNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDescription;

  @NonNull
  public final ImageView imageIc;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textNum;

  private ContentBandHeaderNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDescription, @NonNull ImageView imageIc,
      @NonNull TextView textDescription, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.imageDescription = imageDescription;
    this.imageIc = imageIc;
    this.textDescription = textDescription;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBandHeaderNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBandHeaderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the parent only supplies layout params;
    // attaching is done by addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_band_header_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBandHeaderNumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block checks the ids in order, and id always holds the last id tried, so after a
    // break it names the missing view in the message below.
    missingId: {
      id = R.id.image_description;
      ImageView imageDescription = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDescription == null) {
        break missingId;
      }

      id = R.id.image_ic;
      ImageView imageIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIc == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ContentBandHeaderNumBinding((ConstraintLayout) rootView, imageDescription,
          imageIc, textDescription, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
