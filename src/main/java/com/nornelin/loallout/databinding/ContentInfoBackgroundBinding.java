/*
 * Abstract data binding for content_info_background with public references to an image, a title
 * text and a plain view, and no bindable variables. The constructor stores the views handed in by
 * its concrete subclass. The inflate and bind overloads without a component forward the default
 * DataBindingComponent to the deprecated ones. Those pass the layout id to ViewDataBinding so it
 * can create the binding for that layout.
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

public abstract class ContentInfoBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view;

  protected ContentInfoBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textTitle, View view) {
    // _localFieldCount is the number of observer slots the base class reserves; the subclass
    // chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textTitle = textTitle;
    this.view = view;
  }

  @NonNull
  public static ContentInfoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and the view
    // is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentInfoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentInfoBackgroundBinding>inflateInternal(inflater, R.layout.content_info_background, root, attachToRoot, component);
  }

  @NonNull
  public static ContentInfoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentInfoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentInfoBackgroundBinding>inflateInternal(inflater, R.layout.content_info_background, null, false, component);
  }

  public static ContentInfoBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentInfoBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a content_info_background layout.
    return (ContentInfoBackgroundBinding)bind(component, view, R.layout.content_info_background);
  }
}
