/*
 * Declares the data-binding class for view_settings_item, with two TextView fields. The class is
 * abstract, so the objects returned by inflateInternal and bind are of a concrete subclass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads take a component directly, and every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;

public abstract class ViewSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * The component, root and count go straight to ViewDataBinding; the two TextViews are stored as
   * given, with no check here.
   */
  protected ViewSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textContent, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the deprecated overload, so both paths share a single inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsItemBinding>inflateInternal(inflater, R.layout.view_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<ViewSettingsItemBinding>inflateInternal(inflater, R.layout.view_settings_item, null, false, component);
  }

  public static ViewSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to create for the view; the cast
    // narrows its ViewDataBinding result to this type.
    return (ViewSettingsItemBinding)bind(component, view, R.layout.view_settings_item);
  }
}
