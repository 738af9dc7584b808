/*
 * Abstract binding for the content_band_body_params layout, with no variables or view fields. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart either inflates through ViewDataBinding.inflateInternal
 * or binds an existing view under the same layout id, and returns the result as this type.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;

/**
 * Binding for the body parameter row; it declares no variables.
 */
public abstract class ContentBandBodyParamsBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
   * observes nothing.
   */
  protected ContentBandBodyParamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentBandBodyParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBandBodyParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentBandBodyParamsBinding>inflateInternal(inflater, R.layout.content_band_body_params, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBandBodyParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, like the four-argument form called with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBandBodyParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentBandBodyParamsBinding>inflateInternal(inflater, R.layout.content_band_body_params, null, false, component);
  }

  public static ContentBandBodyParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBandBodyParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_band_body_params, since the lookup is keyed on that layout
    // id and the result is cast to this type.
    return (ContentBandBodyParamsBinding)bind(component, view, R.layout.content_band_body_params);
  }
}
