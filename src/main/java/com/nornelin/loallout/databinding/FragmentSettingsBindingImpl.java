/*
 * Keeps the settings screen's views in step with a SettingsViewModel and sends taps on its six
 * setting items to a SettingsFragment.Handler. Setters and LiveData change callbacks only OR bits
 * into the shared mDirtyFlags mask under the object lock and ask for a rebind. executeBindings
 * later takes and clears that mask, re-reads just the LiveData fields whose bits are set,
 * re-registers their observers and writes the values to the views. Click listeners are built once
 * in the constructor, each with its own id, and all of them end in _internalCallbackOnClick, which
 * reads the handler current at tap time.
 */
package com.nornelin.loallout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.nornelin.loallout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and put in bindings slots 15 to
        // 25. Slots 0 to 14 hold the views that do carry expressions, so they are not in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerHeader, 15);
        sViewsWithIds.put(R.id.imageBackgroundHeader, 16);
        sViewsWithIds.put(R.id.imageSex, 17);
        sViewsWithIds.put(R.id.divider10, 18);
        sViewsWithIds.put(R.id.divider14, 19);
        sViewsWithIds.put(R.id.divider15, 20);
        sViewsWithIds.put(R.id.frameLayout2, 21);
        sViewsWithIds.put(R.id.textMemberCount, 22);
        sViewsWithIds.put(R.id.imageRightArrow, 23);
        sViewsWithIds.put(R.id.textNewVersion, 24);
        sViewsWithIds.put(R.id.textView5, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;

    public FragmentSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, covering slots 0 to 25. It must stay one above the
        // highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots this binding observes. It matches localFieldId 0 to 8
        // in onFieldChange and in the updateLiveDataRegistration calls, so a tenth observed field
        // would need this count raised.
        super(bindingComponent, root, 9
            , (com.nornelin.loallout.ui.view.SettingsItemView) bindings[13]
            , (com.nornelin.loallout.ui.view.SettingsItemView) bindings[9]
            , (com.nornelin.loallout.ui.view.SettingsItemView) bindings[10]
            , (com.nornelin.loallout.ui.view.SettingsItemView) bindings[14]
            , (com.nornelin.loallout.ui.view.SettingsItemView) bindings[8]
            , (com.nornelin.loallout.ui.view.SettingsItemView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (com.nornelin.loallout.ui.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            );
        // Each bound view's tag is cleared once the view sits in its field, so the tag is not left
        // on the view after lookup.
        this.buttonAboutUs.setTag(null);
        this.buttonBand.setTag(null);
        this.buttonFeedback.setTag(null);
        this.buttonLogout.setTag(null);
        this.buttonMembers.setTag(null);
        this.buttonVersion.setTag(null);
        this.imageHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textUserName.setTag(null);
        this.textVersionName.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and listener exists. Its 0x800 bit is inside every mask in
        // executeBindings, so the first pass attaches the listeners and reads all nine fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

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
        // The ids are the same ones passed to notifyPropertyChanged in setData and setHandler.
        // An unknown id returns false so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.nornelin.loallout.ui.settings.SettingsViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.nornelin.loallout.ui.settings.SettingsFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the flag is raised, so the pass that follows reads the new model.
     * Bit 0x200 is in all nine field masks, so all fields are re-read and re-registered against
     * it. A null model sends null values to every view.
     */
    public void setData(@Nullable com.nornelin.loallout.ui.settings.SettingsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x400 sits outside every mask that executeBindings tests. The click path reads mHandler
     * at tap time instead, so a new handler needs no view work and the listeners stay as they are.
     */
    public void setHandler(@Nullable com.nornelin.loallout.ui.settings.SettingsFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case casts
        // to the LiveData type registered in that slot. Returning true means a bit was raised and
        // a rebind is needed. An id outside 0 to 8 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHead((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeDataAge((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataBandName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataWeightKG((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeDataPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataSex((androidx.lifecycle.LiveData<com.nornelin.loallout.data.entity.UserInfo.Sex>) object, fieldId);
            case 8 :
                return onChangeDataHeightCM((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHead(androidx.lifecycle.LiveData<android.graphics.Bitmap> DataHead, int fieldId) {
        // Only fieldId BR._all marks the bit and returns true. Any other id is reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeDataHead but raises 0x2. The handlers below follow the same shape, each
     * with its own bit from the flag mapping, up to 0x100 for heightCM.
     */
    private boolean onChangeDataAge(androidx.lifecycle.LiveData<java.lang.Integer> DataAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserName(androidx.lifecycle.LiveData<java.lang.String> DataUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBandName(androidx.lifecycle.LiveData<java.lang.String> DataBandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVersion(androidx.lifecycle.MutableLiveData<java.lang.String> DataVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWeightKG(androidx.lifecycle.LiveData<java.lang.Double> DataWeightKG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.lifecycle.LiveData<java.lang.String> DataPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSex(androidx.lifecycle.LiveData<com.nornelin.loallout.data.entity.UserInfo.Sex> DataSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHeightCM(androidx.lifecycle.LiveData<java.lang.Integer> DataHeightCM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a change that lands during this
        // pass sets fresh bits and triggers another pass, and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let one pass use a single model and handler, even if setData or setHandler
        // runs meanwhile.
        com.nornelin.loallout.ui.settings.SettingsViewModel Data = mData;
        com.nornelin.loallout.ui.settings.SettingsFragment.Handler handler = mHandler;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> DataHead = null;
        java.lang.Integer DataHeightCMValue = null;
        android.graphics.Bitmap DataHeadValue = null;
        java.lang.Integer DataAgeValue = null;
        java.lang.String DataUserNameValue = null;
        com.nornelin.loallout.data.entity.UserInfo.Sex DataSexValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> DataAge = null;
        androidx.lifecycle.LiveData<java.lang.String> DataUserName = null;
        java.lang.String DataPhoneValue = null;
        androidx.lifecycle.LiveData<java.lang.String> DataBandName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> DataVersion = null;
        androidx.lifecycle.LiveData<java.lang.String> DataPhone = null;
        java.lang.String DataBandNameValue = null;
        androidx.lifecycle.LiveData<com.nornelin.loallout.data.entity.UserInfo.Sex> DataSex = null;
        java.lang.String DataVersionValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> DataWeightKG = null;
        androidx.lifecycle.LiveData<java.lang.Integer> DataHeightCM = null;
        java.lang.Double DataWeightKGValue = null;

        // 0xbff covers bits 0 to 9 plus bit 11 and leaves out 0x400. A handler-only change
        // therefore skips every field read.
        if ((dirtyFlags & 0xbff) != 0) {


            // Each field mask is its own bit plus 0x200 (model) and 0x800 (full refresh). For
            // example, 0xa01 = 0x800 + 0x200 + 0x1, so head is re-read on a head change, a new
            // model or a full refresh, and on nothing else.
            if ((dirtyFlags & 0xa01) != 0) {
                    // read Data.head
                    DataHead = null;
                if (Data != null) {
                    // read Data.head
                    DataHead = Data.getHead();
                }
                // Called even when DataHead is null, so the observer on the previous model's
                // LiveData is dropped. Slot 0 here must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, DataHead);


                if (DataHead != null) {
                    // read Data.head.getValue()
                    DataHeadValue = DataHead.getValue();
                }
            }
            if ((dirtyFlags & 0xa02) != 0) {
                    // read Data.age
                    DataAge = null;
                if (Data != null) {
                    // read Data.age
                    DataAge = Data.getAge();
                }
                updateLiveDataRegistration(1, DataAge);


                if (DataAge != null) {
                    // read Data.age.getValue()
                    DataAgeValue = DataAge.getValue();
                }
            }
            if ((dirtyFlags & 0xa04) != 0) {
                    // read Data.userName
                    DataUserName = null;
                if (Data != null) {
                    // read Data.userName
                    DataUserName = Data.getUserName();
                }
                updateLiveDataRegistration(2, DataUserName);


                if (DataUserName != null) {
                    // read Data.userName.getValue()
                    DataUserNameValue = DataUserName.getValue();
                }
            }
            if ((dirtyFlags & 0xa08) != 0) {
                    // read Data.bandName
                    DataBandName = null;
                if (Data != null) {
                    // read Data.bandName
                    DataBandName = Data.getBandName();
                }
                updateLiveDataRegistration(3, DataBandName);


                if (DataBandName != null) {
                    // read Data.bandName.getValue()
                    DataBandNameValue = DataBandName.getValue();
                }
            }
            if ((dirtyFlags & 0xa10) != 0) {
                    // read Data.version
                    DataVersion = null;
                if (Data != null) {
                    // read Data.version
                    DataVersion = Data.getVersion();
                }
                updateLiveDataRegistration(4, DataVersion);


                if (DataVersion != null) {
                    // read Data.version.getValue()
                    DataVersionValue = DataVersion.getValue();
                }
            }
            if ((dirtyFlags & 0xa20) != 0) {
                    // read Data.weightKG
                    DataWeightKG = null;
                if (Data != null) {
                    // read Data.weightKG
                    DataWeightKG = Data.getWeightKG();
                }
                updateLiveDataRegistration(5, DataWeightKG);


                if (DataWeightKG != null) {
                    // read Data.weightKG.getValue()
                    DataWeightKGValue = DataWeightKG.getValue();
                }
            }
            if ((dirtyFlags & 0xa40) != 0) {
                    // read Data.phone
                    DataPhone = null;
                if (Data != null) {
                    // read Data.phone
                    DataPhone = Data.getPhone();
                }
                updateLiveDataRegistration(6, DataPhone);


                if (DataPhone != null) {
                    // read Data.phone.getValue()
                    DataPhoneValue = DataPhone.getValue();
                }
            }
            if ((dirtyFlags & 0xa80) != 0) {
                    // read Data.sex
                    DataSex = null;
                if (Data != null) {
                    // read Data.sex
                    DataSex = Data.getSex();
                }
                updateLiveDataRegistration(7, DataSex);


                if (DataSex != null) {
                    // read Data.sex.getValue()
                    DataSexValue = DataSex.getValue();
                }
            }
            // 0xb00 is 0x800 + 0x200 + 0x100, the same pattern with heightCM's bit 8.
            if ((dirtyFlags & 0xb00) != 0) {
                    // read Data.heightCM
                    DataHeightCM = null;
                if (Data != null) {
                    // read Data.heightCM
                    DataHeightCM = Data.getHeightCM();
                }
                updateLiveDataRegistration(8, DataHeightCM);


                if (DataHeightCM != null) {
                    // read Data.heightCM.getValue()
                    DataHeightCMValue = DataHeightCM.getValue();
                }
            }
        }
        // Listeners are attached only on a full refresh. Later passes for data changes leave them
        // alone.
        if ((dirtyFlags & 0x800) != 0) {

            this.buttonAboutUs.setOnClickListener(mCallback7);
            this.buttonBand.setOnClickListener(mCallback4);
            this.buttonFeedback.setOnClickListener(mCallback5);
            this.buttonLogout.setOnClickListener(mCallback8);
            this.buttonMembers.setOnClickListener(mCallback3);
            this.buttonVersion.setOnClickListener(mCallback6);
        }
        // Each view write reuses the mask of the read that fills its value. A value that was not
        // re-read is still null here, and writing it would blank the view.
        if ((dirtyFlags & 0xa08) != 0) {

            this.buttonBand.contentText(DataBandNameValue);
        }
        if ((dirtyFlags & 0xa01) != 0) {

            this.imageHead.src(DataHeadValue);
        }
        if ((dirtyFlags & 0xa40) != 0) {

            // Phone, age, sex, height and weight go through helpers in BindingAdaptersKt, which
            // receive the raw boxed values, so these may be null.
            com.nornelin.loallout.utilities.BindingAdaptersKt.bindPhoneMask(this.mboundView3, DataPhoneValue);
        }
        if ((dirtyFlags & 0xa02) != 0) {

            com.nornelin.loallout.utilities.BindingAdaptersKt.bindTextAge(this.mboundView4, DataAgeValue);
        }
        if ((dirtyFlags & 0xa80) != 0) {

            com.nornelin.loallout.utilities.BindingAdaptersKt.bindTextSex(this.mboundView5, DataSexValue);
        }
        if ((dirtyFlags & 0xb00) != 0) {

            com.nornelin.loallout.utilities.BindingAdaptersKt.bindTextHeight(this.mboundView6, DataHeightCMValue);
        }
        if ((dirtyFlags & 0xa20) != 0) {

            com.nornelin.loallout.utilities.BindingAdaptersKt.bindTextWeight(this.mboundView7, DataWeightKGValue);
        }
        if ((dirtyFlags & 0xa04) != 0) {

            // The user name and the version name use the library's plain text setter with the
            // unformatted string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, DataUserNameValue);
        }
        if ((dirtyFlags & 0xa10) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVersionName, DataVersionValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.nornelin.loallout.ui.settings.SettingsFragment.Handler handler = mHandler;



        // sourceId is the number given to each wrapper in the constructor. 1 goes to members, 2 to
        // band, 3 to feedback, 4 to the version item calling checkUpdate, 5 to about us and 6 to
        // logout. A null handler or an id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // The check uses the local copy taken at entry, so a concurrent setHandler(null)
                // cannot null it between the test and the call.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.goPageMembers();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectBand();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.goFeedback();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.checkUpdate();
                }
                break;
            }
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.goAboutUs();
                }
                break;
            }
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.head
        flag 1 (0x2L): Data.age
        flag 2 (0x4L): Data.userName
        flag 3 (0x8L): Data.bandName
        flag 4 (0x10L): Data.version
        flag 5 (0x20L): Data.weightKG
        flag 6 (0x40L): Data.phone
        flag 7 (0x80L): Data.sex
        flag 8 (0x100L): Data.heightCM
        flag 9 (0x200L): Data
        flag 10 (0x400L): handler
        flag 11 (0x800L): null
    flag mapping end*/
}
