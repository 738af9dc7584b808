/*
 * Abstract data-binding holder for the nav_header_main layout: it keeps a container, a level
 * label, a user image, a user-name label and the bound MenuViewModel in mUserInfo. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout ID, and every bind
 * overload into ViewDataBinding.bind, so the concrete instance comes from the data binding
 * library. The subclass implements setUserInfo, which stores the model and schedules a rebind.
 * getUserInfo returns whatever was last stored, or null before any set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.menu.MenuViewModel;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView navLevel;

  @NonNull
  public final ImageView navUserImage;

  @NonNull
  public final TextView navUserName;

  @Bindable
  protected MenuViewModel mUserInfo;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout, TextView navLevel, ImageView navUserImage,
      TextView navUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.navLevel = navLevel;
    this.navUserImage = navUserImage;
    this.navUserName = navUserName;
  }

  public abstract void setUserInfo(@Nullable MenuViewModel UserInfo);

  @Nullable
  public MenuViewModel getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), which is null
    // unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library's inflation, so attaching happens during
    // inflation. Nothing here adds the view afterwards.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    // The view must come from nav_header_main for the library to return this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
