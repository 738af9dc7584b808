/*
 * Ties the content_band_header layout to the same BandFragmentViewModel and
 * BandFragment.ClickHandler variables used by the exercise section. It exposes eight id'd views,
 * among them the avatar, sex icon, name, battery and connection text. The static inflate and bind
 * methods pass R.layout.content_band_header to ViewDataBinding and return the concrete subclass,
 * which implements setData and setHandler. Those two setters decide what the header shows and what
 * it does on click.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.band.BandFragment;
import com.nornelin.loallout.ui.band.BandFragmentViewModel;
import com.nornelin.loallout.ui.view.CircleImageView;

/**
 * Holds only view references and the two bound variables; which view model values feed which views
 * is decided by the subclass.
 */
public abstract class ContentBandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout containerBandInfo;

  /**
   * Included as a field because it has an id in the layout, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView textBandConnected;

  @NonNull
  public final TextView textBattery;

  @NonNull
  public final TextView textName;

  /**
   * Null until setData runs, and read back unchanged by getData.
   */
  @Bindable
  protected BandFragmentViewModel mData;

  /**
   * Null until setHandler runs, and read back unchanged by getHandler.
   */
  @Bindable
  protected BandFragment.ClickHandler mHandler;

  /**
   * Receives views already found in the header layout, so the public view fields never change
   * after construction.
   */
  protected ContentBandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, ConstraintLayout containerBandInfo, Guideline guideline,
      CircleImageView imageHead, ImageView imageSex, TextView textBandConnected,
      TextView textBattery, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.containerBandInfo = containerBandInfo;
    this.guideline = guideline;
    this.imageHead = imageHead;
    this.imageSex = imageSex;
    this.textBandConnected = textBandConnected;
    this.textBattery = textBattery;
    this.textName = textName;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the header views to refresh.
   */
  public abstract void setData(@Nullable BandFragmentViewModel data);

  @Nullable
  public BandFragmentViewModel getData() {
    return mData;
  }

  /**
   * Implemented by the subclass, which stores the handler used by the header's click bindings.
   */
  public abstract void setHandler(@Nullable BandFragment.ClickHandler handler);

  @Nullable
  public BandFragment.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ContentBandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with attachToRoot true the inflated header is added to
    // root.
    return ViewDataBinding.<ContentBandHeaderBinding>inflateInternal(inflater, R.layout.content_band_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller adds the returned root to the hierarchy.
    return ViewDataBinding.<ContentBandHeaderBinding>inflateInternal(inflater, R.layout.content_band_header, null, false, component);
  }

  public static ContentBandHeaderBinding bind(@NonNull View view) {
    // Uses the default component, so the plain bind form needs only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBandHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class creates for this view and the header layout id.
    return (ContentBandHeaderBinding)bind(component, view, R.layout.content_band_header);
  }
}
