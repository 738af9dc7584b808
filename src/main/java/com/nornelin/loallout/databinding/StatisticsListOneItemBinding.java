/*
 * Binds the statistics_list_one_item row, a LinearLayout root, to typed fields: a delete image, a
 * detail container, a divider, a guideline, a circular head image, four text views and three
 * BandExerciseItemView views. inflate creates the tree unattached, optionally adds it to the
 * parent and passes it to bind. bind looks up the twelve children in field order, casting each to
 * its declared type, and exits through a labeled block to a NullPointerException naming the first
 * ID it could not find. The private constructor runs only after every lookup succeeds, so a holder
 * never has a null field.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.band.BandExerciseItemView;
import com.nornelin.loallout.ui.view.CircleImageView;

public final class StatisticsListOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final LinearLayout buttonDetail;

  /**
   * Typed as plain View, so any view with this ID satisfies it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textMemo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final BandExerciseItemView valueCK;

  @NonNull
  public final BandExerciseItemView valueCalSum;

  @NonNull
  public final BandExerciseItemView valueEiSum;

  private StatisticsListOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonDelete, @NonNull LinearLayout buttonDetail, @NonNull View divider1,
      @NonNull Guideline guideline1, @NonNull CircleImageView imageHead, @NonNull LinearLayout root,
      @NonNull TextView textDuration, @NonNull TextView textMemo, @NonNull TextView textName,
      @NonNull TextView textStartTime, @NonNull BandExerciseItemView valueCK,
      @NonNull BandExerciseItemView valueCalSum, @NonNull BandExerciseItemView valueEiSum) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDetail = buttonDetail;
    this.divider1 = divider1;
    this.guideline1 = guideline1;
    this.imageHead = imageHead;
    this.root = root;
    this.textDuration = textDuration;
    this.textMemo = textMemo;
    this.textName = textName;
    this.textStartTime = textStartTime;
    this.valueCK = valueCK;
    this.valueCalSum = valueCalSum;
    this.valueEiSum = valueEiSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsListOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is returned unattached, and its root layout_ attributes get no parent
    // to apply to until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsListOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view this layout's root, not parent, so bind casts
    // the right object; any attaching happens through addView below.
    View root = inflater.inflate(R.layout.statistics_list_one_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsListOneItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming exactly the child that failed.
    missingId: {
      id = R.id.buttonDelete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonDetail;
      LinearLayout buttonDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Because the target type is View, this lookup can fail only by the ID being absent, never
      // by a ClassCastException.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Guidelines are views in the hierarchy too, so they are found and required like any other
      // child.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageHead;
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      // The root is cast without lookup and must be a LinearLayout; the constructor call casts it
      // again for rootView.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.textMemo;
      TextView textMemo = ViewBindings.findChildViewById(rootView, id);
      if (textMemo == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textStartTime;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.valueCK;
      // All three BandExerciseItemView fields are resolved separately by their own IDs; one
      // missing stops the binding even if the other two exist.
      BandExerciseItemView valueCK = ViewBindings.findChildViewById(rootView, id);
      if (valueCK == null) {
        break missingId;
      }

      id = R.id.valueCalSum;
      BandExerciseItemView valueCalSum = ViewBindings.findChildViewById(rootView, id);
      if (valueCalSum == null) {
        break missingId;
      }

      id = R.id.valueEiSum;
      BandExerciseItemView valueEiSum = ViewBindings.findChildViewById(rootView, id);
      if (valueEiSum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which keeps the @NonNull
      // fields truthful.
      return new StatisticsListOneItemBinding((LinearLayout) rootView, buttonDelete, buttonDetail,
          divider1, guideline1, imageHead, root, textDuration, textMemo, textName, textStartTime,
          valueCK, valueCalSum, valueEiSum);
    }
    // If textMemo is absent, for example, id is R.id.textMemo here, and getResourceName puts its
    // package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
