/*
 * Abstract data-binding base for the item_top_list_opponent_select layout: it holds five views and
 * one bindable variable, a TopListSelectViewModel.Opponent. A subclass supplies the views through
 * the protected constructor and implements setData. The static factories choose the default
 * component or a caller's component, then let ViewDataBinding inflate the layout id or bind an
 * existing view, casting the result to this type.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.toplist.TopListSelectViewModel;

public abstract class ItemTopListOpponentSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageView6;

  /**
   * Although named linearLayout3, this is a ConstraintLayout; ItemTopListOpponentSelectBindingImpl
   * fills it from slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView textName;

  /**
   * Holds whatever setData last stored; it is null until setData is called or when null is passed.
   */
  @Bindable
  protected TopListSelectViewModel.Opponent mData;

  protected ItemTopListOpponentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ImageView imageHead, ImageView imageView6,
      ConstraintLayout linearLayout3, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageHead = imageHead;
    this.imageView6 = imageView6;
    this.linearLayout3 = linearLayout3;
    this.textName = textName;
  }

  /**
   * ItemTopListOpponentSelectBindingImpl implements this, and its setVariable routes BR.data here.
   */
  public abstract void setData(@Nullable TopListSelectViewModel.Opponent data);

  @Nullable
  public TopListSelectViewModel.Opponent getData() {
    return mData;
  }

  @NonNull
  public static ItemTopListOpponentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopListOpponentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the new tree to root.
    return ViewDataBinding.<ItemTopListOpponentSelectBinding>inflateInternal(inflater, R.layout.item_top_list_opponent_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopListOpponentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopListOpponentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view.
    return ViewDataBinding.<ItemTopListOpponentSelectBinding>inflateInternal(inflater, R.layout.item_top_list_opponent_select, null, false, component);
  }

  public static ItemTopListOpponentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopListOpponentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for the layout id item_top_list_opponent_select.
    return (ItemTopListOpponentSelectBinding)bind(component, view, R.layout.item_top_list_opponent_select);
  }
}
