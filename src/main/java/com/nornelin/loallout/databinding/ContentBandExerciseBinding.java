/*
 * Ties the content_band_exercise layout to a BandFragmentViewModel and a
 * BandFragment.ClickHandler. The layout's four id'd views are exposed as final fields, and the two
 * bound variables are kept as protected fields. The static inflate and bind methods all reach
 * ViewDataBinding with R.layout.content_band_exercise, which returns the concrete subclass. That
 * subclass implements setData and setHandler, and it is what turns variable changes into view
 * updates.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.band.BandExerciseItemView;
import com.nornelin.loallout.ui.band.BandFragment;
import com.nornelin.loallout.ui.band.BandFragmentViewModel;
import com.nornelin.loallout.ui.view.ButtonView;

/**
 * The constructor receives the views already found in the layout, so each public view field is
 * fixed for the binding's life.
 */
public abstract class ContentBandExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView buttonSwitch;

  @NonNull
  public final BandExerciseItemView itemCK;

  @NonNull
  public final BandExerciseItemView itemCalorie;

  @NonNull
  public final BandExerciseItemView itemExerciseCalorie;

  /**
   * Written only by the subclass setters, and null until setData is called; getData returns
   * whatever was last stored.
   */
  @Bindable
  protected BandFragmentViewModel mData;

  /**
   * Read by the subclass when the switch button is clicked, not when views are refreshed.
   */
  @Bindable
  protected BandFragment.ClickHandler mHandler;

  protected ContentBandExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView buttonSwitch, BandExerciseItemView itemCK, BandExerciseItemView itemCalorie,
      BandExerciseItemView itemExerciseCalorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSwitch = buttonSwitch;
    this.itemCK = itemCK;
    this.itemCalorie = itemCalorie;
    this.itemExerciseCalorie = itemExerciseCalorie;
  }

  /**
   * The implementation stores the view model and schedules a rebind, so the views refresh on the
   * next binding pass rather than immediately.
   */
  public abstract void setData(@Nullable BandFragmentViewModel data);

  @Nullable
  public BandFragmentViewModel getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable BandFragment.ClickHandler handler);

  @Nullable
  public BandFragment.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ContentBandExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBandExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding made through this path is for
    // content_band_exercise; attachToRoot is passed straight through.
    return ViewDataBinding.<ContentBandExerciseBinding>inflateInternal(inflater, R.layout.content_band_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBandExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBandExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<ContentBandExerciseBinding>inflateInternal(inflater, R.layout.content_band_exercise, null, false, component);
  }

  public static ContentBandExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBandExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class produces for this view and this layout id.
    return (ContentBandExerciseBinding)bind(component, view, R.layout.content_band_exercise);
  }
}
