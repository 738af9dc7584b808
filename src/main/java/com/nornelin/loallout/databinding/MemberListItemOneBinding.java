/*
 * Binds the member_list_item_one row layout to typed fields: two image views, a circular head
 * image, a nested row container, five text views and the root. inflate creates the view tree
 * without attaching it, optionally adds it to the parent, then hands it to bind. bind looks up the
 * children in a fixed order and stops at the first absent one, throwing with that ID's resource
 * name. Callers get either a holder with every field non-null or an exception, never a partly
 * filled holder.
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
import com.nornelin.loallout.ui.view.CircleImageView;

public final class MemberListItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView imageCloud;

  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout found inside the root by ID, distinct from root itself.
   */
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textHeightCM;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final TextView textWeightKg;

  private MemberListItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonDelete, @NonNull ImageView imageCloud,
      @NonNull CircleImageView imageHead, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout row, @NonNull TextView textAge, @NonNull TextView textHeightCM,
      @NonNull TextView textName, @NonNull TextView textSex, @NonNull TextView textWeightKg) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.imageCloud = imageCloud;
    this.imageHead = imageHead;
    this.root = root;
    this.row = row;
    this.textAge = textAge;
    this.textHeightCM = textHeightCM;
    this.textName = textName;
    this.textSex = textSex;
    this.textWeightKg = textWeightKg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, so bind below
    // always receives the row view.
    View root = inflater.inflate(R.layout.member_list_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListItemOneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing child breaks out to the throw below and skips construction.
    // Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.buttonDelete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.imageCloud;
      ImageView imageCloud = ViewBindings.findChildViewById(rootView, id);
      if (imageCloud == null) {
        break missingId;
      }

      id = R.id.imageHead;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // view with this ID of another type throws ClassCastException here rather than yielding
      // null.
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      // The root needs no lookup but must be a ConstraintLayout. It is cast again for the
      // constructor's rootView argument.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.row;
      ConstraintLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.textAge;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textHeightCM;
      TextView textHeightCM = ViewBindings.findChildViewById(rootView, id);
      if (textHeightCM == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSex;
      TextView textSex = ViewBindings.findChildViewById(rootView, id);
      if (textSex == null) {
        break missingId;
      }

      id = R.id.textWeightKg;
      TextView textWeightKg = ViewBindings.findChildViewById(rootView, id);
      if (textWeightKg == null) {
        break missingId;
      }

      return new MemberListItemOneBinding((ConstraintLayout) rootView, buttonDelete, imageCloud,
          imageHead, root, row, textAge, textHeightCM, textName, textSex, textWeightKg);
    }
    // getResourceName turns the failed id into its package:type/entry form. For example, if
    // textAge was absent, the message ends with the name of R.id.textAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
