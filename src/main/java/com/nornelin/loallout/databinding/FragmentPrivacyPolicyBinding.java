/*
 * Binds the privacy policy layout's back ImageView and its WebView to final fields. inflate
 * creates the tree unattached and calls bind, which checks buttonBack and then webView and throws
 * a NullPointerException naming the first missing id.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;

/**
 * Privacy policy page: back button and the web view showing the policy.
 */
public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final WebView webView;

  private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachment is left to the next step, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.webView;
      // Assigned as WebView, so a view of another class under this id throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, buttonBack, webView);
    }
    // Only reached through a break, with id still set to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
