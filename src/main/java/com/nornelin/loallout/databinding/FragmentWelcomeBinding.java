/*
 * Plain view binding for fragment_welcome: inflate creates the layout, and bind looks up the two
 * child views by id and returns a holder with direct references to them. No values are bound; the
 * class saves repeated lookups and fails at bind time when the layout lacks a required view.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nornelin.loallout.R;

/**
 * Welcome pages: the pager and the page indicator image.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePage;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imagePage = imagePage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind always receives the layout root rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, so
    // one throw below covers both views.
    missingId: {
      id = R.id.imagePage;
      ImageView imagePage = ViewBindings.findChildViewById(rootView, id);
      if (imagePage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, imagePage, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
