/*
 * Keeps navUserName's text in step with the name inside the LiveData exposed by the bound
 * MenuViewModel. Changes arrive in two ways: setUserInfo sets flag 0x2 when a new model is
 * assigned, and onFieldChange sets 0x1 when the registered LiveData reports a new value;
 * invalidateAll sets 0x4. The library schedules a rebind after each of these. executeBindings then
 * takes and clears the flags under the object lock, re-registers the LiveData and pushes the name,
 * or null, into the TextView.
 */
package com.nornelin.loallout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.menu.MenuViewModel;
import com.nornelin.rpc.UserInfoMainReply;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the two views with no binding expression to slots 2 and 3 of the bindings array. Slots
    // 0 and 1, the root and navUserName, are found through their tags, which the constructor then
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_user_image, 2);
    sViewsWithIds.put(R.id.nav_level, 3);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array whose indices match the casts below: 0 is the container, 1
    // navUserName, 2 navUserImage and 3 navLevel.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields, matching the single LiveData slot 0 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.linearLayout.setTag(null);
    this.navUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask, so the pending pass runs the full read chain.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set flag means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // userInfo uses the same id passed to notifyPropertyChanged. Any other id returns
    // false to show the variable is not part of this layout.
    if (BR.userInfo == variableId) {
      setUserInfo((MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable MenuViewModel UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      // 0x2 marks the model as replaced, so the next pass re-reads getUserInfo from the new model
      // and moves the LiveData registration to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the LiveData registered in executeBindings, so the cast matches
        // what was registered there.
        return onChangeUserInfoUserInfo((MutableLiveData<UserInfoMainReply>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserInfoUserInfo(MutableLiveData<UserInfoMainReply> UserInfoUserInfo, int fieldId) {
    // fieldId BR._all means the LiveData's value as a whole changed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change signalled during binding sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userInfoUserInfoName = null;
    UserInfoMainReply userInfoUserInfoGetValue = null;
    MutableLiveData<UserInfoMainReply> userInfoUserInfo = null;
    MenuViewModel userInfo = mUserInfo;

    // 0x7 covers all three flags, so any one of them re-runs the whole chain. For example,
    // dirtyFlags 0x1 from a LiveData update still re-reads the model first.
    if ((dirtyFlags & 0x7L) != 0) {

        if (userInfo != null) {
          // read userInfo.userInfo
          userInfoUserInfo = userInfo.getUserInfo();
        }
        // Runs even when the LiveData is null, which drops the observer on slot 0 once the model
        // or its LiveData is gone.
        updateLiveDataRegistration(0, userInfoUserInfo);

        if (userInfoUserInfo != null) {
          // read userInfo.userInfo.getValue()
          userInfoUserInfoGetValue = userInfoUserInfo.getValue();
        }

        // A null at any step leaves the name null. For example, a model whose LiveData has no
        // value yet leaves the user-name text empty.
        if (userInfoUserInfoGetValue != null) {
          // read userInfo.userInfo.getValue().name
          userInfoUserInfoName = userInfoUserInfoGetValue.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.navUserName, userInfoUserInfoName);
    }
  }
}
