/*
 * Holder for the statistics_list_fragment layout: a custom background info view, a guideline, a
 * RecyclerView and an image with a text view, all inside a ConstraintLayout root. Creation always
 * ends in bind, which resolves the five children by ID in field order and either builds the holder
 * or throws for the first absent one. The root appears twice, as the private rootView returned by
 * getRoot and as the public root field, both the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.view.BackgroundInfoView;

public final class StatisticsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundInfoView backgroundInfoView;

  /**
   * Bound like the other children, so the layout must keep a Guideline with this ID or bind
   * throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageNoRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textNoRecord;

  private StatisticsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundInfoView backgroundInfoView, @NonNull Guideline guideline,
      @NonNull ImageView imageNoRecord, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull TextView textNoRecord) {
    this.rootView = rootView;
    this.backgroundInfoView = backgroundInfoView;
    this.guideline = guideline;
    this.imageNoRecord = imageNoRecord;
    this.recyclerView = recyclerView;
    this.root = root;
    this.textNoRecord = textNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind always receives this layout's own
    // root.
    View root = inflater.inflate(R.layout.statistics_list_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks to the throw below with id naming it.
    missingId: {
      id = R.id.backgroundInfoView;
      BackgroundInfoView backgroundInfoView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundInfoView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageNoRecord;
      ImageView imageNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageNoRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts to RecyclerView, so a different view type under this ID throws
      // ClassCastException instead of breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup but must be a ConstraintLayout; otherwise the cast fails before
      // textNoRecord is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textNoRecord;
      TextView textNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (textNoRecord == null) {
        break missingId;
      }

      return new StatisticsListFragmentBinding((ConstraintLayout) rootView, backgroundInfoView,
          guideline, imageNoRecord, recyclerView, root, textNoRecord);
    }
    // For example, if imageNoRecord is missing, id was last set to R.id.imageNoRecord and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
