/*
 * Binds the fragment_about_us layout: inflate inflates it without attaching, adds it to the parent
 * when asked, and passes the root to bind. bind looks up buttonBack as an ImageView, then
 * buttonPrivacyPolicy and textVersionName as TextViews. It builds the binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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
 * About page: back button, version text and the link to the privacy policy.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView buttonPrivacyPolicy;

  @NonNull
  public final TextView textVersionName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack,
      @NonNull TextView buttonPrivacyPolicy, @NonNull TextView textVersionName) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.textVersionName = textVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root while false defers adding it;
    // with attachToParent true a null parent throws.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonPrivacyPolicy;
      TextView buttonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textVersionName;
      TextView textVersionName = ViewBindings.findChildViewById(rootView, id);
      if (textVersionName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, buttonBack, buttonPrivacyPolicy, textVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
