/*
 * Finds and holds the three child views of the content_band_exercise_item layout under its
 * ConstraintLayout root. inflate creates the layout and hands it to bind. bind looks up each view
 * id in turn and stops at the first id that is missing, throwing a NullPointerException that names
 * that resource. Nothing is bound to data; callers set the icon, index and title text themselves.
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

/**
 * A view binding class for binding to views in a XML layout file.
 */
public final class ContentBandExerciseItemBinding implements ViewBinding {
  /**
   * The root view of the XML layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIc;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textTitle;

  private ContentBandExerciseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIc, @NonNull TextView textIndex, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIc = imageIc;
    this.textIndex = textIndex;
    this.textTitle = textTitle;
  }

  /**
   * Returns the root view of the XML layout file.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBandExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBandExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root rather than
    // the parent. That root is what bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.content_band_exercise_item, parent, false);
    // When attachToParent is true, parent must not be null, since it is added to directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBandExerciseItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with id still holding the first missing
    // view, which the error message below then names.
    missingId: {
      id = R.id.imageIc;
      ImageView imageIc = ViewBindings.findChildViewById(rootView, id);
      if (imageIc == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, since the cast fails for any other root type.
      return new ContentBandExerciseItemBinding((ConstraintLayout) rootView, imageIc, textIndex,
          textTitle);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
