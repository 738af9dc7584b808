/*
 * Binds the add_tag_dialog_fragment layout: inflate inflates it, adds it to the parent when asked,
 * and hands the root to bind. bind looks up five children in a fixed order and builds the binding
 * only when all are present. The first absent id stops the search and is reported by resource name
 * in a NullPointerException. The root is cast to ConstraintLayout and autoWrapView must be an
 * AutoWrapView, otherwise a ClassCastException is thrown.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.view.AutoWrapView;

/**
 * Tag dialog: the typed tag, the wrapped history tags and the two buttons.
 */
public final class AddTagDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoWrapView autoWrapView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final EditText editTag;

  @NonNull
  public final TextView textHistoryTag;

  private AddTagDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoWrapView autoWrapView, @NonNull Button buttonAdd, @NonNull Button buttonCancel,
      @NonNull EditText editTag, @NonNull TextView textHistoryTag) {
    this.rootView = rootView;
    this.autoWrapView = autoWrapView;
    this.buttonAdd = buttonAdd;
    this.buttonCancel = buttonCancel;
    this.editTag = editTag;
    this.textHistoryTag = textHistoryTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTagDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTagDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.add_tag_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTagDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Search order is autoWrapView, buttonAdd, buttonCancel, editTag, textHistoryTag; e.g. a
    // layout lacking both buttons reports only buttonAdd, because the search stops there.
    missingId: {
      id = R.id.autoWrapView;
      AutoWrapView autoWrapView = ViewBindings.findChildViewById(rootView, id);
      if (autoWrapView == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.editTag;
      EditText editTag = ViewBindings.findChildViewById(rootView, id);
      if (editTag == null) {
        break missingId;
      }

      id = R.id.textHistoryTag;
      TextView textHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryTag == null) {
        break missingId;
      }

      return new AddTagDialogFragmentBinding((ConstraintLayout) rootView, autoWrapView, buttonAdd, buttonCancel, editTag, textHistoryTag);
    }
    // Reached only through break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
