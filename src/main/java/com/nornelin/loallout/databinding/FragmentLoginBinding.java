/*
 * Holds the code boxes, progress bar and error text of the login layout, found by id under a
 * ConstraintLayout root. Lookup runs code, loading, textError in that order; the first absent view
 * ends the search with a NullPointerException carrying its resource name.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.view.CodeTextView;

/**
 * Code entry page: the code boxes, the progress indicator and the error line.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeTextView code;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView textError;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CodeTextView code,
      @NonNull ProgressBar loading, @NonNull TextView textError) {
    this.rootView = rootView;
    this.code = code;
    this.loading = loading;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs; attaching,
    // if asked for, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Dereferences parent, so this branch requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      id = R.id.code;
      // Assigning the generic result checks its type, so a different view class at R.id.code
      // throws ClassCastException here.
      CodeTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout for this cast.
      return new FragmentLoginBinding((ConstraintLayout) rootView, code, loading, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
