/*
 * Gives typed access to a divider, two images and a text view in the content_login_logo layout.
 * inflate builds the layout and hands its root to bind. bind finds each required child by id in a
 * fixed order and either constructs the binding or throws, naming the first id that was absent.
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

public final class ContentLoginLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView4;

  private ContentLoginLogoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added afterwards only when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.content_login_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginLogoBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the last id looked up, which getResourceName turns into the
    // resource name in the exception message.
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so no cast is applied and a view of any type with
      // this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new ContentLoginLogoBinding((ConstraintLayout) rootView, divider, imageView2,
          imageView4, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
