/*
 * Binds the views of the fragment_privacy_policy_login layout to typed fields, so callers reach
 * the two buttons, their container, the divider and the web view without their own lookups. Both
 * inflate methods inflate the layout and hand its root to bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each child by id and throws if one is
 * absent, so a binding only exists when all of the views are present.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;

public final class FragmentPrivacyPolicyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOK;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final View divider4;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final WebView webView;

  private FragmentPrivacyPolicyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOK, @NonNull LinearLayout buttons,
      @NonNull View divider4, @NonNull ConstraintLayout frameLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOK = buttonOK;
    this.buttons = buttons;
    this.divider4 = divider4;
    this.frameLayout = frameLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root that it must
    // add to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below, so bind always gets the
    // layout root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_privacy_policy_login, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found; only the first
    // missing view is reported.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOK;
      Button buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // The root is itself the frameLayout view, so it is cast rather than looked up, and a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPrivacyPolicyLoginBinding((ConstraintLayout) rootView, buttonCancel,
          buttonOK, buttons, divider4, frameLayout, webView);
    }
    // Turns the missing id into its resource name for the message, for example a missing webView
    // is reported by the name of R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
