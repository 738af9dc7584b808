/*
 * Abstract data binding for the content_exercise_nums layout, exposing the icon, description and
 * index views and a bindable exerciseNum. ContentExerciseNumsBindingImpl supplies setExerciseNum
 * and the view updates. The inflate and bind overloads without a component pass the default
 * DataBindingComponent to their deprecated counterparts. Those hand the layout id to
 * ViewDataBinding, which creates the concrete binding for that layout.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;

public abstract class ContentExerciseNumsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIc;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textIndex;

  /**
   * Holds the last value given to setExerciseNum, possibly null; getExerciseNum returns it, and
   * the implementation reads it when it writes the index text.
   */
  @Bindable
  protected Integer mExerciseNum;

  protected ContentExerciseNumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIc, TextView textDescription, TextView textIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIc = imageIc;
    this.textDescription = textDescription;
    this.textIndex = textIndex;
  }

  /**
   * In ContentExerciseNumsBindingImpl this stores the value, marks it dirty and requests a rebind
   * rather than writing the view at once.
   */
  public abstract void setExerciseNum(@Nullable Integer ExerciseNum);

  @Nullable
  public Integer getExerciseNum() {
    return mExerciseNum;
  }

  @NonNull
  public static ContentExerciseNumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and the view
    // is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentExerciseNumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentExerciseNumsBinding>inflateInternal(inflater, R.layout.content_exercise_nums, root, attachToRoot, component);
  }

  @NonNull
  public static ContentExerciseNumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentExerciseNumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentExerciseNumsBinding>inflateInternal(inflater, R.layout.content_exercise_nums, null, false, component);
  }

  public static ContentExerciseNumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentExerciseNumsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a content_exercise_nums layout, since bind
    // returns the binding registered for the given layout id.
    return (ContentExerciseNumsBinding)bind(component, view, R.layout.content_exercise_nums);
  }
}
