/*
 * Gives typed access to the member_list_fragment layout, whose root is a ConstraintLayout. bind
 * finds four child views by id: a BackgroundInfoView, a back ImageView, a Guideline and a
 * RecyclerView. It stops and throws a NullPointerException naming the first one missing. The root
 * is not looked up at all; it is the view passed to bind.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.view.BackgroundInfoView;

public final class MemberListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundInfoView backgroundInfoView2;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, so root and getRoot() always return the identical
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  private MemberListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundInfoView backgroundInfoView2, @NonNull ImageView buttonBack,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backgroundInfoView2 = backgroundInfoView2;
    this.buttonBack = buttonBack;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater derive layout parameters, and the addView below attaches the tree,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first one that returns null leaves its id in id and
    // skips the rest.
    missingId: {
      id = R.id.backgroundInfoView2;
      BackgroundInfoView backgroundInfoView2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundInfoView2 == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // The Guideline is looked up like any other child and must exist, or binding fails.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken from the argument instead of a lookup, so root needs no check; the cast
      // throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new MemberListFragmentBinding((ConstraintLayout) rootView, backgroundInfoView2,
          buttonBack, guideline, recyclerView, root);
    }
    // getResourceName turns the id that failed into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
