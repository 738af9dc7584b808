/*
 * Wraps the notify_main layout, a RelativeLayout root holding two images and four text views, in a
 * holder with typed fields. inflate builds the tree unattached, optionally adds it to the given
 * parent and hands it to bind. bind looks up the six children in field order and stops at the
 * first missing one with a NullPointerException carrying that ID's resource name, so a returned
 * holder has every field filled. There is no public root field; the root is reached only through
 * getRoot.
 */
package com.nornelin.loallout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornelin.loallout.R;

public final class NotifyMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHR;

  @NonNull
  public final ImageView imageHRP;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textExit;

  @NonNull
  public final TextView textHr;

  @NonNull
  public final TextView textHrPercent;

  private NotifyMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageHR,
      @NonNull ImageView imageHRP, @NonNull TextView textDescription, @NonNull TextView textExit,
      @NonNull TextView textHr, @NonNull TextView textHrPercent) {
    this.rootView = rootView;
    this.imageHR = imageHR;
    this.imageHRP = imageHRP;
    this.textDescription = textDescription;
    this.textExit = textExit;
    this.textHr = textHr;
    this.textHrPercent = textHrPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, which is what bind
    // expects; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.notify_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, skipping the constructor and
    // falling through to the throw.
    missingId: {
      id = R.id.imageHR;
      ImageView imageHR = ViewBindings.findChildViewById(rootView, id);
      if (imageHR == null) {
        break missingId;
      }

      id = R.id.imageHRP;
      ImageView imageHRP = ViewBindings.findChildViewById(rootView, id);
      if (imageHRP == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textExit;
      TextView textExit = ViewBindings.findChildViewById(rootView, id);
      if (textExit == null) {
        break missingId;
      }

      id = R.id.textHr;
      TextView textHr = ViewBindings.findChildViewById(rootView, id);
      if (textHr == null) {
        break missingId;
      }

      id = R.id.textHrPercent;
      TextView textHrPercent = ViewBindings.findChildViewById(rootView, id);
      if (textHrPercent == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout. Another type throws
      // ClassCastException even after all six lookups succeed.
      return new NotifyMainBinding((RelativeLayout) rootView, imageHR, imageHRP, textDescription,
          textExit, textHr, textHrPercent);
    }
    // If textExit is absent, for example, id was last set to R.id.textExit and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
