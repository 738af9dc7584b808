/*
 * Binds the view_value layout: a LinearLayout root with two TextViews, textTitle and textValue.
 * inflate builds the tree and delegates to bind. bind looks up the title first and the value
 * second. It either returns a binding that holds both views and the cast root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;

public final class ViewValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  /**
   * Only bind calls this, so every instance has passed both lookups.
   */
  private ViewValueBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching happens
    // separately, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.view_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewValueBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If textTitle is absent, textValue is never looked up, and only textTitle appears in the
      // message.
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
      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // both children were found.
      return new ViewValueBinding((LinearLayout) rootView, textTitle, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name built just above, so a log shows which
    // view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
