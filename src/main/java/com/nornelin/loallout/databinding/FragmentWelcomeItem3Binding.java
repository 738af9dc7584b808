/*
 * Connects the fragment_welcome_item3 layout to typed view references. inflate builds the view
 * tree and passes it to bind, which looks up an ImageView and a WelcomeCommonView by id and only
 * then calls the private constructor, so both public fields are non-null on every instance.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.welcome.WelcomeCommonView;

public final class FragmentWelcomeItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final WelcomeCommonView welcomeCommonView;

  private FragmentWelcomeItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView15, @NonNull WelcomeCommonView welcomeCommonView) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.welcomeCommonView = welcomeCommonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent so it can derive layout parameters, but attaching is left to
    // the addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welcome_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeItem3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after it can name that view; if imageView15 is missing, welcomeCommonView is never
    // searched.
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.welcomeCommonView;
      WelcomeCommonView welcomeCommonView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCommonView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new FragmentWelcomeItem3Binding((ConstraintLayout) rootView, imageView15,
          welcomeCommonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
