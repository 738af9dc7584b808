/*
 * Binds the user_select_fragment layout and exposes its LinearLayout root, a RadioGroup and a
 * TextView. Callers either inflate, which builds the tree and hands it to bind, or call bind on a
 * tree they already hold. bind looks up the children in field order and stops at the first one
 * missing, so a returned binding never holds a null view.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;

public final class UserSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView textView2;

  private UserSelectFragmentBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup group,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.group = group;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached; the
    // caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_select_fragment, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // group is checked before textView2, so if both are absent only group is named in the
      // exception.
      RadioGroup group = ViewBindings.findChildViewById(rootView, R.id.group);
      if (group == null) {
        id = R.id.group;
        break missingId;
      }
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }
      // This is reached only after both lookups succeed; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new UserSelectFragmentBinding((LinearLayout) rootView, group, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
