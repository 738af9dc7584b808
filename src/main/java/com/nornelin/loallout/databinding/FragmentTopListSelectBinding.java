/*
 * Declares the list view and the adapter and callback variables of the opponent selection layout.
 * The abstract setters leave storing and wiring to a subclass, and the getters return the last
 * stored value or null. Every inflate and bind overload targets R.layout.fragment_top_list_select,
 * with DataBindingUtil.getDefaultComponent() filling in when no component is given.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.toplist.TopListSelectFragment;

/**
 * Binding for the opponent selection page: the opponent list, fed by adapter, and the back and
 * select buttons, routed to callback.
 */
public abstract class FragmentTopListSelectBinding extends ViewDataBinding {
  /**
   * The only public view; this class does not expose the back and select buttons.
   */
  @NonNull
  public final ListView listView;

  @Bindable
  protected TopListSelectFragment.ListAdapter mAdapter;

  /**
   * Kept as a field so the subclass can read it at click time rather than at bind time.
   */
  @Bindable
  protected TopListSelectFragment.Callback mCallback;

  /**
   * The subclass passes 0 for _localFieldCount, as neither variable is observed.
   */
  protected FragmentTopListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setAdapter(@Nullable TopListSelectFragment.ListAdapter adapter);

  @Nullable
  public TopListSelectFragment.ListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so the subclass can store the callback and mark it dirty.
   */
  public abstract void setCallback(@Nullable TopListSelectFragment.Callback callback);

  @Nullable
  public TopListSelectFragment.Callback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentTopListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; root and attachToRoot pass through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentTopListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopListSelectBinding>inflateInternal(inflater, R.layout.fragment_top_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopListSelectBinding>inflateInternal(inflater, R.layout.fragment_top_list_select, null, false, component);
  }

  public static FragmentTopListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopListSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_top_list_select.
    return (FragmentTopListSelectBinding)bind(component, view, R.layout.fragment_top_list_select);
  }
}
