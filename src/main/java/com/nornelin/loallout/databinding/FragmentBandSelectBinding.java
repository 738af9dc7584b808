/*
 * Declares the views and the one bindable variable of the band selection layout, and leaves the
 * setter to a subclass that pushes the adapter into the list. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.fragment_band_select, and the overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.band.BandSelectFragment;

/**
 * Binding for the band selection dialog: the list of scanned bands and its empty and header texts.
 */
public abstract class FragmentBandSelectBinding extends ViewDataBinding {
  @NonNull
  public final ListView listViewSelectBand;

  @NonNull
  public final TextView textNoBand;

  @NonNull
  public final TextView textView;

  /**
   * Holds the adapter last stored by the subclass setter; getBandAdapter returns it, and it is
   * null before the first set.
   */
  @Bindable
  protected BandSelectFragment.BandListAdapter mBandAdapter;

  /**
   * Takes views already located by the subclass; _localFieldCount counts observed fields, and
   * FragmentBandSelectBindingImpl passes 0.
   */
  protected FragmentBandSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listViewSelectBand, TextView textNoBand, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewSelectBand = listViewSelectBand;
    this.textNoBand = textNoBand;
    this.textView = textView;
  }

  /**
   * Abstract so the subclass can both store the value and schedule the list update.
   */
  public abstract void setBandAdapter(@Nullable BandSelectFragment.BandListAdapter bandAdapter);

  @Nullable
  public BandSelectFragment.BandListAdapter getBandAdapter() {
    return mBandAdapter;
  }

  @NonNull
  public static FragmentBandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pick the binding component; root and attachToRoot go to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentBandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBandSelectBinding>inflateInternal(inflater, R.layout.fragment_band_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static FragmentBandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBandSelectBinding>inflateInternal(inflater, R.layout.fragment_band_select, null, false, component);
  }

  public static FragmentBandSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBandSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_band_select.
    return (FragmentBandSelectBinding)bind(component, view, R.layout.fragment_band_select);
  }
}
