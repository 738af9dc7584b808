/*
 * Pushes the values of eight LiveData fields on a BandFragmentViewModel onto a switch button and
 * six item views, and forwards switch clicks to a BandFragment.ClickHandler. setData, setHandler
 * and the per-field change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock. It re-reads and
 * re-observes only the LiveData whose bit, or the data or full-refresh bit, is set, and updates
 * only the views that depend on them. Clicks travel from mCallback11 through
 * _internalCallbackOnClick to the handler, which is read at click time.
 */
package com.nornelin.loallout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.ui.band.BandExerciseItemView;

public class ContentBandExerciseBindingImpl extends ContentBandExerciseBinding implements com.nornelin.loallout.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views found purely by id;
     * every bound view is found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, held so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView4 to mboundView6 are item views with no id in the layout, so they are private
     * here; they show mean heart rate, exercise duration and max heart rate.
     */
    @NonNull
    private final BandExerciseItemView mboundView4;
    @NonNull
    private final BandExerciseItemView mboundView5;
    @NonNull
    private final BandExerciseItemView mboundView6;
    /**
     * Single click listener for the switch button; it is attached or detached in executeBindings
     * according to the enable flag.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    public ContentBandExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's eight bound views into an array whose indices the
        // private constructor below relies on; index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentBandExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of LiveData observation slots, matching slots 0 to 7
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.nornelin.loallout.ui.view.ButtonView) bindings[7]
            , (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[3]
            , (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[1]
            , (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views no longer
        // carry layout tag strings.
        this.buttonSwitch.setTag(null);
        this.itemCK.setTag(null);
        this.itemCalorie.setTag(null);
        this.itemExerciseCalorie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x400, so the first
        // executeBindings pass reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 is part of every mask in executeBindings
                // and on its own already forces every field to be re-read and every view updated.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any setter or change callback sets a bit until
            // executeBindings takes the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller can try other bindings.
        boolean variableSet = true;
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

    public void setData(@Nullable com.nornelin.loallout.ui.band.BandFragmentViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 is part of every per-field mask, so a new view model makes the next pass
            // re-read and re-observe all eight LiveData fields from it.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's data property, separately from the view refresh
        // scheduled by requestRebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.nornelin.loallout.ui.band.BandFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x200, so changing only the handler updates no
            // view; clicks still use the new handler because it is read when the click happens.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, from 0 for hrMax to 7 for calorie. Each branch sets the
        // matching dirty bit, so only that field's views are refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHrMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataIsExerciseButtonEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsExercising((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataHrMean((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataCk((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeDataEi((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeDataExerciseDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataCalorie((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
        }
        // Any other slot number means no change this binding tracks, so no rebind is requested.
        return false;
    }
    private boolean onChangeDataHrMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataHrMax, int fieldId) {
        // For LiveData, fieldId BR._all means the value changed. Returning true tells the base class a
        // rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsExerciseButtonEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> DataIsExerciseButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsExercising(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsExercising, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHrMean(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataHrMean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCk(androidx.lifecycle.MutableLiveData<java.lang.Double> DataCk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEi(androidx.lifecycle.MutableLiveData<java.lang.Double> DataEi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataExerciseDuration(androidx.lifecycle.LiveData<java.lang.String> DataExerciseDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCalorie(androidx.lifecycle.LiveData<java.lang.Double> DataCalorie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornelin.loallout.ui.band.BandFragmentViewModel data = mData;
        com.nornelin.loallout.ui.band.BandFragment.ClickHandler handler = mHandler;
        // Defaults of 0, false and null are what the views receive when data is null or a LiveData
        // holds no value.
        double dataCalorieGetValueDouble = 0.0;
        int dataHrMaxGetValueInt = 0;
        boolean dataIsExerciseButtonEnableGetValueBoolean = false;
        boolean dataIsExercisingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataHrMax = null;
        java.lang.Integer dataHrMaxGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> dataIsExerciseButtonEnable = null;
        java.lang.Boolean dataIsExerciseButtonEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsExercising = null;
        java.lang.Boolean dataIsExercisingGetValue = null;
        java.lang.Integer dataHrMeanGetValue = null;
        int dataHrMeanGetValueInt = 0;
        double dataCkGetValueDouble = 0.0;
        java.lang.Double dataCkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataHrMean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> dataCk = null;
        double dataEiGetValueDouble = 0.0;
        java.lang.Double dataEiGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> dataEi = null;
        java.lang.String dataExerciseDurationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataExerciseDuration = null;
        java.lang.Double dataCalorieGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> dataCalorie = null;

        // 0x5ff covers bits 0 to 8 plus 0x400, that is every field bit, data and full refresh. A
        // pass started only by setHandler (0x200) skips every read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Mask 0x501 is the hrMax bit plus data plus full refresh. For example, an hrMax
            // change sets 0x1, and 0x1 & 0x501 is non-zero, so this block runs, while 0x1 & 0x510
            // is zero, so the ck block is skipped.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (data != null) {
                        // read data.hrMax
                        dataHrMax = data.getHrMax();
                    }
                    // Points observation slot 0 at the current hrMax LiveData. Later changes to it
                    // come back through onFieldChange with id 0, and a replaced view model's
                    // LiveData stops driving this slot.
                    updateLiveDataRegistration(0, dataHrMax);


                    if (dataHrMax != null) {
                        // read data.hrMax.getValue()
                        dataHrMaxGetValue = dataHrMax.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.hrMax.getValue())
                    dataHrMaxGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataHrMaxGetValue);
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (data != null) {
                        // read data.isExerciseButtonEnable
                        dataIsExerciseButtonEnable = data.isExerciseButtonEnable();
                    }
                    updateLiveDataRegistration(1, dataIsExerciseButtonEnable);


                    if (dataIsExerciseButtonEnable != null) {
                        // read data.isExerciseButtonEnable.getValue()
                        dataIsExerciseButtonEnableGetValue = dataIsExerciseButtonEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isExerciseButtonEnable.getValue())
                    dataIsExerciseButtonEnableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsExerciseButtonEnableGetValue);
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (data != null) {
                        // read data.isExercising
                        dataIsExercising = data.isExercising();
                    }
                    updateLiveDataRegistration(2, dataIsExercising);


                    if (dataIsExercising != null) {
                        // read data.isExercising.getValue()
                        dataIsExercisingGetValue = dataIsExercising.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isExercising.getValue())
                    dataIsExercisingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsExercisingGetValue);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (data != null) {
                        // read data.hrMean
                        dataHrMean = data.getHrMean();
                    }
                    updateLiveDataRegistration(3, dataHrMean);


                    if (dataHrMean != null) {
                        // read data.hrMean.getValue()
                        dataHrMeanGetValue = dataHrMean.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.hrMean.getValue())
                    dataHrMeanGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataHrMeanGetValue);
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (data != null) {
                        // read data.ck
                        dataCk = data.getCk();
                    }
                    updateLiveDataRegistration(4, dataCk);


                    if (dataCk != null) {
                        // read data.ck.getValue()
                        dataCkGetValue = dataCk.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.ck.getValue())
                    dataCkGetValueDouble = androidx.databinding.ViewDataBinding.safeUnbox(dataCkGetValue);
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (data != null) {
                        // read data.ei
                        dataEi = data.getEi();
                    }
                    updateLiveDataRegistration(5, dataEi);


                    if (dataEi != null) {
                        // read data.ei.getValue()
                        dataEiGetValue = dataEi.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.ei.getValue())
                    dataEiGetValueDouble = androidx.databinding.ViewDataBinding.safeUnbox(dataEiGetValue);
            }
            // Duration is a String and is passed on as is, so the view can receive null here.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (data != null) {
                        // read data.exerciseDuration
                        dataExerciseDuration = data.getExerciseDuration();
                    }
                    updateLiveDataRegistration(6, dataExerciseDuration);


                    if (dataExerciseDuration != null) {
                        // read data.exerciseDuration.getValue()
                        dataExerciseDurationGetValue = dataExerciseDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (data != null) {
                        // read data.calorie
                        dataCalorie = data.getCalorie();
                    }
                    updateLiveDataRegistration(7, dataCalorie);


                    if (dataCalorie != null) {
                        // read data.calorie.getValue()
                        dataCalorieGetValue = dataCalorie.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.calorie.getValue())
                    dataCalorieGetValueDouble = androidx.databinding.ViewDataBinding.safeUnbox(dataCalorieGetValue);
            }
        }
        // Uses the same mask as the read block above, so the boolean is freshly read whenever this
        // branch runs. A single flag drives both the button's enabled look and whether the click
        // listener is attached with the view clickable.
        if ((dirtyFlags & 0x502L) != 0) {

            this.buttonSwitch.isEnable(dataIsExerciseButtonEnableGetValueBoolean);
            ViewBindingAdapter.setOnClick(this.buttonSwitch, this.mCallback11, dataIsExerciseButtonEnableGetValueBoolean);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Shows the switch on or off from whether an exercise is running, independently of
            // whether it is enabled.
            this.buttonSwitch.isOn(dataIsExercisingGetValueBoolean);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // itemCK, itemCalorie and itemExerciseCalorie receive doubles from ck, calorie and ei;
            // the three item views further down receive int, String and int values.
            this.itemCK.number(dataCkGetValueDouble);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.itemCalorie.number(dataCalorieGetValueDouble);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.itemExerciseCalorie.number(dataEiGetValueDouble);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // Receives the unboxed mean heart rate; 0 when the LiveData or view model is missing.
            this.mboundView4.number(dataHrMeanGetValueInt);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // Receives the duration text directly, possibly null.
            this.mboundView5.number(dataExerciseDurationGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Receives the unboxed max heart rate.
            this.mboundView6.number(dataHrMaxGetValueInt);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.nornelin.loallout.ui.band.BandFragment.ClickHandler handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.clickExerciseSwitch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.hrMax
        flag 1 (0x2L): data.isExerciseButtonEnable
        flag 2 (0x4L): data.isExercising
        flag 3 (0x8L): data.hrMean
        flag 4 (0x10L): data.ck
        flag 5 (0x20L): data.ei
        flag 6 (0x40L): data.exerciseDuration
        flag 7 (0x80L): data.calorie
        flag 8 (0x100L): data
        flag 9 (0x200L): handler
        flag 10 (0x400L): null
    flag mapping end*/
}
