/*
 * Declares the statistics screen's binding: a public field for each listed view of
 * fragment_statistics, all filled once by the protected constructor, plus a bindable
 * StatisticsViewModel slot whose setter a subclass supplies. Every static inflate and bind entry
 * point goes to ViewDataBinding, and the overloads without a component argument pass
 * DataBindingUtil's default component. A caller gets an instance from inflate or bind and then
 * calls setData to start the views updating.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.band.BandExerciseItemView;
import com.nornelin.loallout.ui.statistics.HRPercentageView;
import com.nornelin.loallout.ui.statistics.StatisticsViewModel;
import com.nornelin.loallout.ui.view.CircleImageView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final HRPercentageView pBurn;

  @NonNull
  public final HRPercentageView pHeartLung;

  @NonNull
  public final HRPercentageView pMax;

  @NonNull
  public final HRPercentageView pRelax;

  @NonNull
  public final HRPercentageView pSugar;

  @NonNull
  public final HRPercentageView pWarm;

  @NonNull
  public final TextView textCreateAt;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final BandExerciseItemView valueCal;

  @NonNull
  public final BandExerciseItemView valueCk;

  @NonNull
  public final BandExerciseItemView valueDuration;

  @NonNull
  public final BandExerciseItemView valueEi;

  @NonNull
  public final BandExerciseItemView valueMaxHr;

  @NonNull
  public final BandExerciseItemView valueMeanHr;

  /**
   * Null until setData runs. Subclasses write it and getData reads it.
   */
  @Bindable
  protected StatisticsViewModel mData;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * watches. The view arguments must arrive in the same order as the fields they fill.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, LineChart chart, ConstraintLayout containerHeader, View divider,
      View divider10, View divider14, View divider15, CircleImageView imageHead, ImageView imageSex,
      HRPercentageView pBurn, HRPercentageView pHeartLung, HRPercentageView pMax,
      HRPercentageView pRelax, HRPercentageView pSugar, HRPercentageView pWarm,
      TextView textCreateAt, TextView textUserName, BandExerciseItemView valueCal,
      BandExerciseItemView valueCk, BandExerciseItemView valueDuration, BandExerciseItemView valueEi,
      BandExerciseItemView valueMaxHr, BandExerciseItemView valueMeanHr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.chart = chart;
    this.containerHeader = containerHeader;
    this.divider = divider;
    this.divider10 = divider10;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.imageHead = imageHead;
    this.imageSex = imageSex;
    this.pBurn = pBurn;
    this.pHeartLung = pHeartLung;
    this.pMax = pMax;
    this.pRelax = pRelax;
    this.pSugar = pSugar;
    this.pWarm = pWarm;
    this.textCreateAt = textCreateAt;
    this.textUserName = textUserName;
    this.valueCal = valueCal;
    this.valueCk = valueCk;
    this.valueDuration = valueDuration;
    this.valueEi = valueEi;
    this.valueMaxHr = valueMaxHr;
    this.valueMeanHr = valueMeanHr;
  }

  /**
   * The implementing class stores the model here and schedules a rebind. Passing null is allowed
   * by the annotation.
   */
  public abstract void setData(@Nullable StatisticsViewModel Data);

  @Nullable
  public StatisticsViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate, and the cast to this type
    // depends on that id.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one a fragment created, this uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding for the view from the layout id, and the result is cast
    // to this type.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
