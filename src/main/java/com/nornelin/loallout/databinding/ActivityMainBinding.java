/*
 * Wraps the activity_main layout. inflate builds the view tree and passes its root to bind, which
 * finds menuBackground and menuContainer by id and fails fast on the first one missing. bind casts
 * the root to ConstraintLayout, so a layout with another root type throws ClassCastException
 * there.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;

/**
 * Root of the main activity: the bottom menu container and its background, hidden together.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View menuBackground;

  @NonNull
  public final FrameLayout menuContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View menuBackground,
      @NonNull FrameLayout menuContainer) {
    this.rootView = rootView;
    this.menuBackground = menuBackground;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so bind receives the inflated
    // view itself rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first missing view, with id still holding that
    // view's id so the exception can name it by resource name.
    missingId: {
      id = R.id.menuBackground;
      View menuBackground = ViewBindings.findChildViewById(rootView, id);
      if (menuBackground == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      FrameLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, menuBackground, menuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
