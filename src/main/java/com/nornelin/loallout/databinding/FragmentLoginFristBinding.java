/*
 * Resolves five views by id under a ConstraintLayout root and stores them in final fields, so
 * callers get typed references without doing their own lookups. bind checks captCha, loading,
 * login, textError and textPhone in that order, and the first one missing aborts with a
 * NullPointerException naming its id. inflate only builds the tree and defers to bind.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luozm.captcha.Captcha;

import com.nornelin.loallout.R;

/**
 * Phone entry page: phone field, login button, slider captcha, progress indicator and error line.
 */
public final class FragmentLoginFristBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Captcha captCha;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView textError;

  @NonNull
  public final EditText textPhone;

  private FragmentLoginFristBinding(@NonNull ConstraintLayout rootView, @NonNull Captcha captCha,
      @NonNull ProgressBar loading, @NonNull Button login, @NonNull TextView textError,
      @NonNull EditText textPhone) {
    this.rootView = rootView;
    this.captCha = captCha;
    this.loading = loading;
    this.login = login;
    this.textError = textError;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginFristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_login_frist, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginFristBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the missing view's id.
    int id;
    missingId: {
      id = R.id.captCha;
      // The result is assigned to Captcha, so another view type at this id fails with
      // ClassCastException.
      Captcha captCha = ViewBindings.findChildViewById(rootView, id);
      if (captCha == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textPhone;
      EditText textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to ConstraintLayout.
      return new FragmentLoginFristBinding((ConstraintLayout) rootView, captCha, loading, login, textError, textPhone);
    }
    // Example: if login is absent, id is R.id.login and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
