/*
 * Binds the view_code_text_view layout: a RelativeLayout root with four EditText fields, textCode1
 * to textCode4. inflate builds the tree from the layout and hands its root to bind. bind resolves
 * the four fields one by one in number order. If all are present, it wraps them with the cast
 * root; if one is absent, it reports the first missing id through a NullPointerException.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;

/**
 * The four EditTexts are separate fields rather than an array, so code that walks them in order
 * has to list them itself.
 */
public final class ViewCodeTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText textCode1;

  @NonNull
  public final EditText textCode2;

  @NonNull
  public final EditText textCode3;

  @NonNull
  public final EditText textCode4;

  private ViewCodeTextViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText textCode1,
      @NonNull EditText textCode2, @NonNull EditText textCode3, @NonNull EditText textCode4) {
    this.rootView = rootView;
    this.textCode1 = textCode1;
    this.textCode2 = textCode2;
    this.textCode3 = textCode3;
    this.textCode4 = textCode4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_code_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeTextViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks run from 1 to 4. Example: if textCode3 and textCode4 are both missing,
      // textCode1 and textCode2 resolve, id is set to R.id.textCode3, and the search stops there.
      EditText textCode1 = ViewBindings.findChildViewById(rootView, R.id.textCode1);
      if (textCode1 == null) {
        id = R.id.textCode1;
        break missingId;
      }
      EditText textCode2 = ViewBindings.findChildViewById(rootView, R.id.textCode2);
      if (textCode2 == null) {
        id = R.id.textCode2;
        break missingId;
      }
      EditText textCode3 = ViewBindings.findChildViewById(rootView, R.id.textCode3);
      if (textCode3 == null) {
        id = R.id.textCode3;
        break missingId;
      }
      EditText textCode4 = ViewBindings.findChildViewById(rootView, R.id.textCode4);
      if (textCode4 == null) {
        id = R.id.textCode4;
        break missingId;
      }
      // The constructor receives the views in the same order as the lookups, which matches the
      // order of the fields.
      return new ViewCodeTextViewBinding((RelativeLayout) rootView, textCode1, textCode2, textCode3,
          textCode4);
    }
    // getResourceName needs the root's Resources, so the message is built from the same tree that
    // failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
