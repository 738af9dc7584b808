/*
 * Abstract binding for the fragment_band layout, holding typed references to the header button,
 * line chart, band selector container, status text and the two include bindings. The view model
 * and click handler live in the @Bindable fields mData and mHandler, which the getters return
 * directly. Writes go through abstract setters, which the implementation uses to flag the change
 * and schedule a rebind. Overloads without a component use DataBindingUtil's default component,
 * and all of them use the fragment_band layout id.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.band.BandFragment;
import com.nornelin.loallout.ui.band.BandFragmentViewModel;

/**
 * Binding for the band screen: the header and exercise includes share its view model and click
 * handler.
 */
public abstract class FragmentBandBinding extends ViewDataBinding {
  @NonNull
  public final View buttonHeader;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout containerBandSelector;

  /**
   * Child binding of the included exercise layout; its data and handler are pushed down from this
   * binding.
   */
  @NonNull
  public final ContentBandExerciseBinding containerExercise;

  @NonNull
  public final ContentBandHeaderBinding containerHeader;

  @NonNull
  public final TextView textBandNotConnected;

  /**
   * Set by setData in the implementation, which also marks it dirty; getData returns it as is.
   */
  @Bindable
  protected BandFragmentViewModel mData;

  @Bindable
  protected BandFragment.ClickHandler mHandler;

  /**
   * The views arrive already located and cast by the subclass; this constructor only stores them.
   */
  protected FragmentBandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonHeader, LineChart chart, ConstraintLayout containerBandSelector,
      ContentBandExerciseBinding containerExercise, ContentBandHeaderBinding containerHeader,
      TextView textBandNotConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHeader = buttonHeader;
    this.chart = chart;
    this.containerBandSelector = containerBandSelector;
    this.containerExercise = containerExercise;
    this.containerHeader = containerHeader;
    this.textBandNotConnected = textBandNotConnected;
  }

  /**
   * A null value is accepted and passed on to both includes at the next rebind.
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
  public static FragmentBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBandBinding>inflateInternal(inflater, R.layout.fragment_band, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBandBinding>inflateInternal(inflater, R.layout.fragment_band, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_band layout, since the lookup is keyed on
   * that layout id.
   */
  public static FragmentBandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBandBinding)bind(component, view, R.layout.fragment_band);
  }
}
