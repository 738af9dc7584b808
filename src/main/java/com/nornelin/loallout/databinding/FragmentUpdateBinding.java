/*
 * Declares the binding contract for the fragment_update layout: it holds the WebView found in that
 * layout and the two bindable variables, and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_update, and bind
 * passes the same layout id, so the data-binding library returns the concrete subclass registered
 * for that layout. The setters are abstract and are written by that subclass, which turns each
 * assignment into a rebind; the getters only read the protected fields it writes.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.update.UpdateFragment;
import com.nornelin.loallout.ui.update.UpdateViewModel;

/**
 * Binding for the update page: the new version, the release notes and the two choices routed to
 * callbacks.
 */
public abstract class FragmentUpdateBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the view the subclass maps; it is the only view this class
   * exposes by name.
   */
  @NonNull
  public final WebView updateContent;

  /**
   * Written by the subclass in setCallbacks; getCallbacks returns it as stored, null included.
   */
  @Bindable
  protected UpdateFragment.Callbacks mCallbacks;

  @Bindable
  protected UpdateViewModel mData;

  /**
   * _bindingComponent, _root and _localFieldCount pass to ViewDataBinding unchanged; only
   * updateContent is kept here.
   */
  protected FragmentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView updateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateContent = updateContent;
  }

  public abstract void setCallbacks(@Nullable UpdateFragment.Callbacks callbacks);

  @Nullable
  public UpdateFragment.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setData(@Nullable UpdateViewModel data);

  @Nullable
  public UpdateViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_update against root and binds the result;
    // attachToRoot decides whether the new view is also added to root.
    return ViewDataBinding.<FragmentUpdateBinding>inflateInternal(inflater, R.layout.fragment_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned binding's root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentUpdateBinding>inflateInternal(inflater, R.layout.fragment_update, null, false, component);
  }

  public static FragmentUpdateBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_update layout, since bind looks it up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateBinding)bind(component, view, R.layout.fragment_update);
  }
}
