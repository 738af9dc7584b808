/*
 * Binds the top list screen to three variables: a UserInfoViewModel, a TopListViewModel and an
 * ArrayAdapter. Each setter and each of four observed LiveData values sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes the bits and updates only the views fed by
 * them. The head image follows a chain from userInfo to its Data to that Data's Head LiveData,
 * while the ranking, calorie and Ck texts each come from a LiveData on the top list model. The
 * adapter is set on the list view as is and never observed.
 */
package com.nornelin.loallout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.R;

public class FragmentTopListBindingImpl extends FragmentTopListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 16 hold the views that have ids but no binding expression. Slots 0 to 5 are the
     * root and the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundTop, 6);
        sViewsWithIds.put(R.id.backgroundBottom, 7);
        sViewsWithIds.put(R.id.backgroundTitle, 8);
        sViewsWithIds.put(R.id.backgroundRoundView, 9);
        sViewsWithIds.put(R.id.backgroundRanking, 10);
        sViewsWithIds.put(R.id.imageView10, 11);
        sViewsWithIds.put(R.id.imageLong, 12);
        sViewsWithIds.put(R.id.imageView9, 13);
        sViewsWithIds.put(R.id.imagePerson, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.imageView8, 16);
    }

    /**
     * 17 slots cover indices 0 to 16.
     */
    public FragmentTopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots match registration ids 0 to 3. Slot 0 is the root
        // ConstraintLayout, passed as frameLayout3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (com.nornelin.loallout.ui.view.BackgroundRoundedRectangleView) bindings[10]
            , (com.nornelin.loallout.ui.view.BackgroundRoundView) bindings[9]
            , (com.nornelin.loallout.ui.view.BackgroundRoundedRectangleView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate the bound views.
        this.frameLayout3.setTag(null);
        this.imageHead.setTag(null);
        this.listView.setTag(null);
        this.textCal.setTag(null);
        this.textCk.setTag(null);
        this.textRanking.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until the setters are called, every bound value is null.
        invalidateAll();
    }

    /**
     * Sets flag 7 (0x80), which is present in every mask, so every group is re-read and every view
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any recorded change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.userInfo == variableId) {
            setUserInfo((com.nornelin.loallout.viewmodels.UserInfoViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.nornelin.loallout.ui.toplist.TopListViewModel) variable);
        }
        else if (BR.listAdapter == variableId) {
            setListAdapter((android.widget.ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 (0x10) is contained only in the head image mask 0x94, so a new user model does not
     * re-read the top list texts.
     */
    @Override
    public void setUserInfo(@Nullable com.nornelin.loallout.viewmodels.UserInfoViewModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    /**
     * Flag 5 (0x20) is in 0xab and its three sub-masks, so a new model re-reads and re-registers
     * all three text LiveData.
     */
    @Override
    public void setData(@Nullable com.nornelin.loallout.ui.toplist.TopListViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Flag 6 (0x40) matches only 0xc0, so a new adapter just reaches setAdapter and touches no
     * LiveData; null is passed through as is.
     */
    @Override
    public void setListAdapter(@Nullable android.widget.ArrayAdapter ListAdapter) {
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the registration ids used in executeBindings. A changed value of an
        // observed LiveData arrives here with fieldId BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserRanking((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataExerciseCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserInfoDataHead((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeDataCk((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for BR._all, after setting flag 0 (0x1) for the ranking text; other field
     * ids are ignored.
     */
    private boolean onChangeDataUserRanking(androidx.lifecycle.MutableLiveData<java.lang.String> DataUserRanking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the calorie text, with flag 1 (0x2).
     */
    private boolean onChangeDataExerciseCal(androidx.lifecycle.MutableLiveData<java.lang.String> DataExerciseCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the head bitmap, with flag 2 (0x4).
     */
    private boolean onChangeUserInfoDataHead(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> UserInfoDataHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the Ck text, with flag 3 (0x8).
     */
    private boolean onChangeDataCk(androidx.lifecycle.MutableLiveData<java.lang.String> DataCk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works in two phases: read the needed values
     * and refresh LiveData registrations, then write the views. For example, a new calorie value
     * sets 0x2. 0x94 gives 0 and 0xab matches, but of the sub-masks only 0xa2 does, so only
     * ExerciseCal is re-read and only textCal is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserRankingGetValue = null;
        com.nornelin.loallout.viewmodels.UserInfoViewModel userInfo = mUserInfo;
        com.nornelin.loallout.ui.toplist.TopListViewModel data = mData;
        android.widget.ArrayAdapter listAdapter = mListAdapter;
        java.lang.String dataExerciseCalGetValue = null;
        com.nornelin.loallout.data.model.UserInfo userInfoData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataExerciseCal = null;
        java.lang.String dataCkGetValue = null;
        android.graphics.Bitmap userInfoDataHeadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCk = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserRanking = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> userInfoDataHead = null;

        // Any null link among userInfo, Data and Head leaves the bitmap null. Registering null
        // under id 2 then removes the observer from any earlier Head LiveData.
        if ((dirtyFlags & 0x94L) != 0) {

                if (userInfo != null) {
                    // read userInfo.Data
                    userInfoData = userInfo.getData();
                }


                if (userInfoData != null) {
                    // read userInfo.Data.Head
                    userInfoDataHead = userInfoData.getHead();
                }
                updateLiveDataRegistration(2, userInfoDataHead);

                if (userInfoDataHead != null) {
                    // read userInfo.Data.Head.getValue()
                    userInfoDataHeadGetValue = userInfoDataHead.getValue();
                }
        }
        // 0xab is the union of the three text masks, so this block is skipped when only the user
        // info or the adapter changed.
        if ((dirtyFlags & 0xabL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    // read data.UserRanking
                    dataUserRanking = (data != null) ? data.getUserRanking() : null;
                    updateLiveDataRegistration(0, dataUserRanking);

                    if (dataUserRanking != null) {
                        // read data.UserRanking.getValue()
                        dataUserRankingGetValue = dataUserRanking.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read data.ExerciseCal
                    dataExerciseCal = (data != null) ? data.getExerciseCal() : null;
                    updateLiveDataRegistration(1, dataExerciseCal);

                    if (dataExerciseCal != null) {
                        // read data.ExerciseCal.getValue()
                        dataExerciseCalGetValue = dataExerciseCal.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read data.Ck
                    dataCk = (data != null) ? data.getCk() : null;
                    updateLiveDataRegistration(3, dataCk);

                    if (dataCk != null) {
                        // read data.Ck.getValue()
                        dataCkGetValue = dataCk.getValue();
                    }
            }
        }
        // bindRoundBitmap is given the bitmap even when it is null.
        if ((dirtyFlags & 0x94L) != 0) {

            com.nornelin.loallout.utilities.BindingAdaptersKt.bindRoundBitmap(this.imageHead, userInfoDataHeadGetValue);
        }
        // listAdapter was copied from mListAdapter at the start of the pass, not read from a
        // LiveData.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.listView.setAdapter(listAdapter);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCal, dataExerciseCalGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCk, dataCkGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRanking, dataUserRankingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.UserRanking
        flag 1 (0x2L): data.ExerciseCal
        flag 2 (0x4L): userInfo.Data.Head
        flag 3 (0x8L): data.Ck
        flag 4 (0x10L): userInfo
        flag 5 (0x20L): data
        flag 6 (0x40L): listAdapter
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
