/*
 * Inflates or wraps the member_list_item_add layout and exposes its add button, label and root as
 * typed fields. Both inflate overloads end in bind, which looks up each required child by ID and
 * either builds the holder or throws, naming the first missing ID. The constructor is private, so
 * bind is the only way an instance is made.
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

public final class MemberListItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonAdd;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView;

  private MemberListItemAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonAdd,
      @NonNull ConstraintLayout root, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while the addView
    // below does the attaching. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.member_list_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListItemAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAdd;
      ImageView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      // The root is exposed twice: as rootView through getRoot and as the public root field. The
      // cast throws ClassCastException if the view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MemberListItemAddBinding((ConstraintLayout) rootView, buttonAdd, root, textView);
    }
    // id still holds the last ID tried, so the message names the first child not found. For
    // example, it names buttonAdd if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
