/*
 * Binds the view_hr_percentage layout: a ConstraintLayout root holding a Guideline, a ProgressBar
 * and three TextViews. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind resolves the five children in a fixed order: guideline, progressBar, textMemo,
 * textTitle, textValue. It returns a binding only when every one is found, and otherwise throws,
 * naming the first one missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;

public final class ViewHrPercentageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is bound and checked like the visible views, so a layout without it also fails
   * bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textMemo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  /**
   * This is private and takes every child as a parameter, so no instance can exist with an unset
   * field.
   */
  private ViewHrPercentageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ProgressBar progressBar, @NonNull TextView textMemo, @NonNull TextView textTitle,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.textMemo = textMemo;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHrPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHrPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params but not attached, so the
    // inflater returns the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_hr_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHrPercentageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if progressBar and textValue are both absent, guideline resolves first, then the
      // progressBar check sets id to R.id.progressBar and breaks out, and textValue is never
      // looked up.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      TextView textMemo = ViewBindings.findChildViewById(rootView, R.id.textMemo);
      if (textMemo == null) {
        id = R.id.textMemo;
        break missingId;
      }
      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        id = R.id.textTitle;
        break missingId;
      }
      TextView textValue = ViewBindings.findChildViewById(rootView, R.id.textValue);
      if (textValue == null) {
        id = R.id.textValue;
        break missingId;
      }
      // The ConstraintLayout cast is applied only after all five lookups succeed; any other root
      // type throws ClassCastException here.
      return new ViewHrPercentageBinding((ConstraintLayout) rootView, guideline, progressBar,
          textMemo, textTitle, textValue);
    }
    // This is reached only through a break, so id is always set by then.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix plus the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
