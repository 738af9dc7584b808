/*
 * Holds twenty typed view references from the settings layout and two bindable variables: data, of
 * type SettingsViewModel, and handler, of type SettingsFragment.Handler. The setters are abstract,
 * so storing the values and refreshing the views is left to a subclass; the getters only return
 * the last stored value, which is null before any set. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.fragment_settings, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.settings.SettingsFragment;
import com.nornelin.loallout.ui.settings.SettingsViewModel;
import com.nornelin.loallout.ui.view.CircleImageView;
import com.nornelin.loallout.ui.view.SettingsItemView;

/**
 * Binding for the settings layout: the header with the user, the settings rows and the version
 * line.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Six SettingsItemView rows follow, each exposed as its own field; because they share a type,
   * mixing two of them up still compiles.
   */
  @NonNull
  public final SettingsItemView buttonAboutUs;

  @NonNull
  public final SettingsItemView buttonBand;

  @NonNull
  public final SettingsItemView buttonFeedback;

  @NonNull
  public final SettingsItemView buttonLogout;

  @NonNull
  public final SettingsItemView buttonMembers;

  @NonNull
  public final SettingsItemView buttonVersion;

  @NonNull
  public final ConstraintLayout containerHeader;

  /**
   * Typed as plain View, so only the base View API is available on these three.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final LinearLayout frameLayout2;

  @NonNull
  public final ImageView imageBackgroundHeader;

  /**
   * CircleImageView is the only custom image type here; the other images are plain ImageView.
   */
  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView textMemberCount;

  @NonNull
  public final TextView textNewVersion;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textVersionName;

  @NonNull
  public final TextView textView5;

  /**
   * Stored by the subclass setData; getData hands back this reference.
   */
  @Bindable
  protected SettingsViewModel mData;

  /**
   * Stored by the subclass setHandler and returned as is by getHandler.
   */
  @Bindable
  protected SettingsFragment.Handler mHandler;

  /**
   * Parameters follow the field names in alphabetical order; several share a type, so a caller
   * passing them out of order would compile but bind the wrong views.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsItemView buttonAboutUs, SettingsItemView buttonBand, SettingsItemView buttonFeedback,
      SettingsItemView buttonLogout, SettingsItemView buttonMembers, SettingsItemView buttonVersion,
      ConstraintLayout containerHeader, View divider10, View divider14, View divider15,
      LinearLayout frameLayout2, ImageView imageBackgroundHeader, CircleImageView imageHead,
      ImageView imageRightArrow, ImageView imageSex, TextView textMemberCount,
      TextView textNewVersion, TextView textUserName, TextView textVersionName,
      TextView textView5) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAboutUs = buttonAboutUs;
    this.buttonBand = buttonBand;
    this.buttonFeedback = buttonFeedback;
    this.buttonLogout = buttonLogout;
    this.buttonMembers = buttonMembers;
    this.buttonVersion = buttonVersion;
    this.containerHeader = containerHeader;
    this.divider10 = divider10;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.frameLayout2 = frameLayout2;
    this.imageBackgroundHeader = imageBackgroundHeader;
    this.imageHead = imageHead;
    this.imageRightArrow = imageRightArrow;
    this.imageSex = imageSex;
    this.textMemberCount = textMemberCount;
    this.textNewVersion = textNewVersion;
    this.textUserName = textUserName;
    this.textVersionName = textVersionName;
    this.textView5 = textView5;
  }

  /**
   * Abstract: the implementing class decides how data reaches the views.
   */
  public abstract void setData(@Nullable SettingsViewModel data);

  @Nullable
  public SettingsViewModel getData() {
    return mData;
  }

  /**
   * Same contract as setData, for the handler variable.
   */
  public abstract void setHandler(@Nullable SettingsFragment.Handler handler);

  @Nullable
  public SettingsFragment.Handler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller places the returned root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  // No @NonNull here: SettingsFragment passes the nullable result of onCreateView.
  public static FragmentSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(View view, @Nullable Object component) {
    // The cast succeeds only when view came from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
