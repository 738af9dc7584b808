/*
 * Binds a band header layout to a BandFragmentViewModel, pushing its head bitmap, heart rate,
 * heart rate percentage and its description, battery level and selected user into image, text and
 * BandHeaderNumView widgets. Each of those six LiveData values owns one local observer slot (0–5)
 * and one dirty bit. setData sets a bit that forces all six to be fetched again, and invalidateAll
 * sets a bit that forces a full refresh. Change callbacks and setters only set bits under the
 * instance lock. executeBindings later takes and clears the bits in one step, re-registers the
 * observers and writes only the views whose bits were set.
 */
package com.nornelin.loallout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.R;

public class ContentBandHeaderBindingImpl extends ContentBandHeaderBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; the values are their indexes in the
     * bindings array. They come after the bound views 0–6, which is why mapBindings is asked for
     * 10 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.container_band_info, 8);
        sViewsWithIds.put(R.id.text_band_connected, 9);
    }
    // views
    private final com.nornelin.loallout.ui.band.BandHeaderNumView mboundView4;
    private final com.nornelin.loallout.ui.band.BandHeaderNumView mboundView6;

    public ContentBandHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 10-entry array; the private
        // constructor then casts each entry by index, so an index here must match the type cast at
        // that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentBandHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observer slots, one per LiveData read in executeBindings
        // and matched by cases 0–5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.nornelin.loallout.ui.view.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views carry layout tags only so mapBindings can locate them; once they are found,
        // the tags are cleared.
        this.background.setTag(null);
        this.imageHead.setTag(null);
        this.imageSex.setTag(null);
        this.mboundView4 = (com.nornelin.loallout.ui.band.BandHeaderNumView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.nornelin.loallout.ui.band.BandHeaderNumView) bindings[6];
        this.mboundView6.setTag(null);
        this.textBattery.setTag(null);
        this.textName.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
        // These ids must match the ids passed to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable is not part of this layout.
        if (BR.data == variableId) {
            setData((com.nornelin.loallout.ui.band.BandFragmentViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.nornelin.loallout.ui.band.BandFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nornelin.loallout.ui.band.BandFragmentViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.nornelin.loallout.ui.band.BandFragment.ClickHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHead((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeDataHeartRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataHrPercent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataDescriptionHeartRatePercentage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataUserSelected((androidx.lifecycle.MutableLiveData<com.nornelin.loallout.data.entity.UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * In this and the five handlers below, only fieldId BR._all (the LiveData value itself) sets a bit.
     * Any other id returns false and schedules nothing.
     */
    private boolean onChangeDataHead(androidx.lifecycle.LiveData<android.graphics.Bitmap> DataHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHeartRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHrPercent(androidx.lifecycle.LiveData<java.lang.Integer> DataHrPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDescriptionHeartRatePercentage(androidx.lifecycle.MutableLiveData<java.lang.String> DataDescriptionHeartRatePercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserSelected(androidx.lifecycle.MutableLiveData<com.nornelin.loallout.data.entity.UserInfo> DataUserSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionHeartRatePercentageDataDataDescriptionHeartRatePercentageGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> dataHead = null;
        com.nornelin.loallout.data.entity.UserInfo dataUserSelectedGetValue = null;
        com.nornelin.loallout.data.entity.UserInfo.Sex dataUserSelectedGetValueSex = null;
        java.lang.Integer hrPercentDataHrPercentGetValue = null;
        android.graphics.Bitmap dataHeadGetValue = null;
        com.nornelin.loallout.ui.band.BandFragmentViewModel data = mData;
        java.lang.Integer batteryDataBatteryGetValue = null;
        java.lang.String dataUserSelectedGetValueName = null;
        java.lang.Integer heartRateDataHeartRateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.nornelin.loallout.data.entity.UserInfo> dataUserSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> heartRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> descriptionHeartRatePercentage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> battery = null;
        androidx.lifecycle.LiveData<java.lang.Integer> hrPercent = null;

        // 0x17f covers flags 0–6 and 8; when none of them is set nothing is read, and every write
        // branch below is skipped as well.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is flag 8, flag 6 and flag 0, so the head is read again on a full refresh, on
            // a new view model, or when the head LiveData itself changes.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read data.head
                    dataHead = null;
                if (data != null) {
                    // read data.head
                    dataHead = data.getHead();
                }
                // Registering even a null dataHead replaces whatever slot 0 observed before, so
                // after setData(null) the old view model's head no longer triggers rebinds.
                updateLiveDataRegistration(0, dataHead);


                if (dataHead != null) {
                    // read data.head.getValue()
                    dataHeadGetValue = dataHead.getValue();
                }
            }
            // Example: a heart rate update sets only 0x2. 0x2 & 0x142 is nonzero while every other
            // mask gives zero, so this read and mboundView6.numCount are the only work done in
            // that pass.
            if ((dirtyFlags & 0x142L) != 0) {

                    // read data.heartRate
                    heartRate = null;
                if (data != null) {
                    // read data.heartRate
                    heartRate = data.getHeartRate();
                }
                updateLiveDataRegistration(1, heartRate);


                if (heartRate != null) {
                    // read data.heartRate.getValue()
                    heartRateDataHeartRateGetValue = heartRate.getValue();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    // read data.hrPercent
                    hrPercent = null;
                if (data != null) {
                    // read data.hrPercent
                    hrPercent = data.getHrPercent();
                }
                updateLiveDataRegistration(2, hrPercent);


                if (hrPercent != null) {
                    // read data.hrPercent.getValue()
                    hrPercentDataHrPercentGetValue = hrPercent.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    // read data.descriptionHeartRatePercentage
                    descriptionHeartRatePercentage = null;
                if (data != null) {
                    // read data.descriptionHeartRatePercentage
                    descriptionHeartRatePercentage = data.getDescriptionHeartRatePercentage();
                }
                updateLiveDataRegistration(3, descriptionHeartRatePercentage);


                if (descriptionHeartRatePercentage != null) {
                    // read data.descriptionHeartRatePercentage.getValue()
                    descriptionHeartRatePercentageDataDataDescriptionHeartRatePercentageGetValue = descriptionHeartRatePercentage.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // read data.battery
                    battery = null;
                if (data != null) {
                    // read data.battery
                    battery = data.getBattery();
                }
                updateLiveDataRegistration(4, battery);


                if (battery != null) {
                    // read data.battery.getValue()
                    batteryDataBatteryGetValue = battery.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    // read data.userSelected
                    dataUserSelected = null;
                if (data != null) {
                    // read data.userSelected
                    dataUserSelected = data.getUserSelected();
                }
                updateLiveDataRegistration(5, dataUserSelected);


                if (dataUserSelected != null) {
                    // read data.userSelected.getValue()
                    dataUserSelectedGetValue = dataUserSelected.getValue();
                }


                // If the LiveData or its value is null, name and sex stay null, and those nulls
                // are still passed on to bindImageFromSex and setText below.
                if (dataUserSelectedGetValue != null) {
                    // read data.userSelected.getValue().name
                    dataUserSelectedGetValueName = dataUserSelectedGetValue.getName();
                    // read data.userSelected.getValue().sex
                    dataUserSelectedGetValueSex = dataUserSelectedGetValue.getSex();
                }
            }
        }
        // The write masks repeat the read masks, so a view is written only in a pass that just
        // read its value; otherwise the local would still be null and the write would blank the
        // view.
        if ((dirtyFlags & 0x141L) != 0) {

            this.imageHead.src(dataHeadGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            com.nornelin.loallout.utilities.BindingAdaptersKt.bindImageFromSex(this.imageSex, dataUserSelectedGetValueSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, dataUserSelectedGetValueName);
        }
        // mboundView4 takes its title and its count from two separate LiveData, so either one can
        // refresh without the other.
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView4.numTitle(descriptionHeartRatePercentageDataDataDescriptionHeartRatePercentageGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.mboundView4.numCount(hrPercentDataHrPercentGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView6.numCount(heartRateDataHeartRateGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.nornelin.loallout.utilities.BindingAdaptersKt.bindPercentageText(this.textBattery, batteryDataBatteryGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.head
        flag 1 (0x2L): data.heartRate
        flag 2 (0x4L): data.hrPercent
        flag 3 (0x8L): data.descriptionHeartRatePercentage
        flag 4 (0x10L): data.battery
        flag 5 (0x20L): data.userSelected
        flag 6 (0x40L): data
        flag 8 (0x100L): null
    flag mapping end*/
}
