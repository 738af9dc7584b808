/*
 * Gives typed access to the test_view layout: a ConstraintLayout root holding one CircleImageView.
 * Both inflate overloads build the view tree and pass it to bind. bind checks that the image view
 * exists and casts the root, so every instance holds a non-null child and the root it came from.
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
import com.nornelin.loallout.ui.view.CircleImageView;

public final class TestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView roundImageView;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every instance
   * has passed its lookup.
   */
  private TestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView roundImageView) {
    this.rootView = rootView;
    this.roundImageView = roundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot stays
    // false so the inflated root itself is returned; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is null when no view with this id exists under rootView.
      CircleImageView roundImageView = ViewBindings.findChildViewById(rootView, R.id.roundImageView);
      if (roundImageView == null) {
        id = R.id.roundImageView;
        break missingId;
      }
      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new TestViewBinding((ConstraintLayout) rootView, roundImageView);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
