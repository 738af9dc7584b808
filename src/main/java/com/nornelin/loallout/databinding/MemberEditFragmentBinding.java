/*
 * Gives typed access to the member_edit_fragment layout, whose root is a LinearLayout. inflate
 * builds the tree and bind then resolves eleven child views in a fixed order. The private
 * constructor is reached only when every lookup succeeds, so all public fields are non-null. The
 * first missing id stops the search and is reported by resource name in a NullPointerException.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.view.CircleImageView;

public final class MemberEditFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout so getRoot returns the exact root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonAdd is a ConstraintLayout container, and buttonAddText is a TextView that is looked up
   * separately.
   */
  @NonNull
  public final ConstraintLayout buttonAdd;

  @NonNull
  public final TextView buttonAddText;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final EditText editHeightCM;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final EditText editRHR;

  @NonNull
  public final EditText editWeightKg;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textMemo;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups have returned
   * non-null.
   */
  private MemberEditFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonAdd, @NonNull TextView buttonAddText,
      @NonNull CircleImageView circleImageView, @NonNull EditText editHeightCM,
      @NonNull EditText editNickName, @NonNull EditText editRHR, @NonNull EditText editWeightKg,
      @NonNull RadioButton radioButtonFemale, @NonNull RadioButton radioButtonMale,
      @NonNull TextView textBirthday, @NonNull TextView textMemo) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonAddText = buttonAddText;
    this.circleImageView = circleImageView;
    this.editHeightCM = editHeightCM;
    this.editNickName = editNickName;
    this.editRHR = editRHR;
    this.editWeightKg = editWeightKg;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.textBirthday = textBirthday;
    this.textMemo = textMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters; the caller must add getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters to the inflater, while attaching is done by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberEditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the view that was not
    // found; views later in the order are not searched.
    missingId: {
      id = R.id.buttonAdd;
      ConstraintLayout buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonAddText;
      TextView buttonAddText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddText == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment rather than returning null.
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // Four EditText fields follow in a row (editHeightCM, editNickName, editRHR, editWeightKg);
      // a missing one stops before the radio buttons are searched.
      id = R.id.editHeightCM;
      EditText editHeightCM = ViewBindings.findChildViewById(rootView, id);
      if (editHeightCM == null) {
        break missingId;
      }

      id = R.id.editNickName;
      EditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.editRHR;
      EditText editRHR = ViewBindings.findChildViewById(rootView, id);
      if (editRHR == null) {
        break missingId;
      }

      id = R.id.editWeightKg;
      EditText editWeightKg = ViewBindings.findChildViewById(rootView, id);
      if (editWeightKg == null) {
        break missingId;
      }

      // The two RadioButtons are found independently by id.
      id = R.id.radioButtonFemale;
      RadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radioButtonMale;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.textBirthday;
      TextView textBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textBirthday == null) {
        break missingId;
      }

      id = R.id.textMemo;
      TextView textMemo = ViewBindings.findChildViewById(rootView, id);
      if (textMemo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new MemberEditFragmentBinding((LinearLayout) rootView, buttonAdd, buttonAddText,
          circleImageView, editHeightCM, editNickName, editRHR, editWeightKg, radioButtonFemale,
          radioButtonMale, textBirthday, textMemo);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
