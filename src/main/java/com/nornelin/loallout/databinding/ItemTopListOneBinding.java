/*
 * Abstract data-binding base for the item_top_list_one layout, holding seven child views that a
 * subclass passes in through the protected constructor. Each static factory selects a binding
 * component, the default one unless a caller supplies one, and lets ViewDataBinding either inflate
 * the layout id or bind an existing view. The cast in bind narrows the result of ViewDataBinding's
 * bind to this type.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.toplist.PKBarView;

public abstract class ItemTopListOneBinding extends ViewDataBinding {
  @NonNull
  public final PKBarView backgroundAll;

  @NonNull
  public final ImageView backgroundNum;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textOffline;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ItemTopListOneBindingImpl passes 0.
   */
  protected ItemTopListOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PKBarView backgroundAll, ImageView backgroundNum, ImageView imageHead, TextView textIndex,
      TextView textName, TextView textNum, TextView textOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundAll = backgroundAll;
    this.backgroundNum = backgroundNum;
    this.imageHead = imageHead;
    this.textIndex = textIndex;
    this.textName = textName;
    this.textNum = textNum;
    this.textOffline = textOffline;
  }

  @NonNull
  public static ItemTopListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so with true the new tree is added to
    // root.
    return ViewDataBinding.<ItemTopListOneBinding>inflateInternal(inflater, R.layout.item_top_list_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemTopListOneBinding>inflateInternal(inflater, R.layout.item_top_list_one, null, false, component);
  }

  public static ItemTopListOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopListOneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast narrows it using the layout id
    // item_top_list_one.
    return (ItemTopListOneBinding)bind(component, view, R.layout.item_top_list_one);
  }
}
