/*
 * Keeps the statistics screen's header views in step with a StatisticsViewModel. setData and four
 * LiveData observers each mark a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * reads those bits, re-fetches only the affected values and writes them into the views. LiveData
 * changes arrive through onFieldChange, whose local field ids 0 to 3 match the ids passed to
 * updateLiveDataRegistration, so each observed source sets its own flag. Flags are read and
 * written under the instance lock, and executeBindings takes and clears them in one step, so a
 * change that arrives while binding runs schedules another pass instead of being lost.
 */
package com.nornelin.loallout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 7
     * to 27 sit after the root (slot 0) and the six expression views (slots 1 to 6), which
     * mapBindings finds by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 7);
        sViewsWithIds.put(R.id.containerHeader, 8);
        sViewsWithIds.put(R.id.imageSex, 9);
        sViewsWithIds.put(R.id.divider10, 10);
        sViewsWithIds.put(R.id.divider14, 11);
        sViewsWithIds.put(R.id.divider15, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.textCreateAt, 14);
        sViewsWithIds.put(R.id.valueCal, 15);
        sViewsWithIds.put(R.id.valueEi, 16);
        sViewsWithIds.put(R.id.valueCk, 17);
        sViewsWithIds.put(R.id.valueMeanHr, 18);
        sViewsWithIds.put(R.id.valueDuration, 19);
        sViewsWithIds.put(R.id.valueMaxHr, 20);
        sViewsWithIds.put(R.id.p_relax, 21);
        sViewsWithIds.put(R.id.p_warm, 22);
        sViewsWithIds.put(R.id.p_burn, 23);
        sViewsWithIds.put(R.id.p_sugar, 24);
        sViewsWithIds.put(R.id.p_heart_lung, 25);
        sViewsWithIds.put(R.id.p_max, 26);
        sViewsWithIds.put(R.id.chart, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 to mboundView6 receive the age, sex, height and weight text in executeBindings,
     * and are private to this class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Sizes the bindings array at 28, one slot for each index 0 to 27 that the constructor below
     * reads.
     */
    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching registration ids 0 to 3 in
        // executeBindings and the cases in onFieldChange. Each cast takes the view stored at its
        // slot, so these slot numbers must agree with sViewsWithIds and the layout tags.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.nornelin.loallout.ui.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.nornelin.loallout.ui.statistics.HRPercentageView) bindings[23]
            , (com.nornelin.loallout.ui.statistics.HRPercentageView) bindings[25]
            , (com.nornelin.loallout.ui.statistics.HRPercentageView) bindings[26]
            , (com.nornelin.loallout.ui.statistics.HRPercentageView) bindings[21]
            , (com.nornelin.loallout.ui.statistics.HRPercentageView) bindings[24]
            , (com.nornelin.loallout.ui.statistics.HRPercentageView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[15]
            , (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[17]
            , (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[19]
            , (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[16]
            , (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[20]
            , (com.nornelin.loallout.ui.band.BandExerciseItemView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate the expression views, leaving those tags
        // free; setRootTag then replaces the root's tag.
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
        this.textUserName.setTag(null);
        // Links the root view to this binding so a later lookup from the view returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get initial
        // values before setData is called. While data is still null, every value read is null or
        // 0.
        invalidateAll();
    }

    /**
     * Assigns flag 5 (0x20) instead of OR-ing it. Because 0x20 is in every mask that
     * executeBindings tests, this one bit makes every value be re-read and every view rewritten,
     * so the other bits need not be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag is set, that is, between a change being recorded and
     * executeBindings clearing the flags.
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
        // Any id other than data returns false, so the caller can tell
        // the variable is not part of this layout.
        if (BR.data == variableId) {
            setData((com.nornelin.loallout.ui.statistics.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 4 (0x10), which is in all four data masks, so every group is
     * re-read on the next pass. It then notifies listeners of the binding's own data property and
     * schedules a rebind; null is accepted and binds empty values.
     */
    @Override
    public void setData(@Nullable com.nornelin.loallout.ui.statistics.StatisticsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to the handler for its registration id. An id
     * outside 0 to 3 returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataStatistic((androidx.lifecycle.MediatorLiveData<com.nornelin.loallout.data.entity.ExerciseStatistic>) object, fieldId);
            case 1 :
                return onChangeDataUser((androidx.lifecycle.MediatorLiveData<com.nornelin.loallout.data.entity.UserInfo>) object, fieldId);
            case 2 :
                return onChangeDataWeightKG((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeDataHeightCM((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStatistic(androidx.lifecycle.MediatorLiveData<com.nornelin.loallout.data.entity.ExerciseStatistic> DataStatistic, int fieldId) {
        // Field id BR._all stands for a change of the whole LiveData value. Returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeDataStatistic, applied to the user LiveData with flag 1 (0x2).
     */
    private boolean onChangeDataUser(androidx.lifecycle.MediatorLiveData<com.nornelin.loallout.data.entity.UserInfo> DataUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the weight LiveData, with flag 2 (0x4).
     */
    private boolean onChangeDataWeightKG(androidx.lifecycle.LiveData<java.lang.Double> DataWeightKG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the height LiveData, with flag 3 (0x8).
     */
    private boolean onChangeDataHeightCM(androidx.lifecycle.LiveData<java.lang.Integer> DataHeightCM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask combines one LiveData bit with the data bit (0x10) and the invalidateAll bit
     * (0x20). A weight change alone sets 0x4, so only 0x34 matches: weight is re-read and only
     * mboundView6 is rewritten. setData sets 0x10, so all four groups run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Double> dataWeightKG = null;
        java.lang.String dataUserName = null;
        androidx.lifecycle.MediatorLiveData<com.nornelin.loallout.data.entity.UserInfo> dataUser = null;
        com.nornelin.loallout.data.entity.UserInfo dataUserGetValue = null;
        com.nornelin.loallout.ui.statistics.StatisticsViewModel data = mData;
        com.nornelin.loallout.data.entity.UserInfo.Sex dataUserSex = null;
        int dataStatisticAge = 0;
        android.graphics.Bitmap dataUserHead = null;
        com.nornelin.loallout.data.entity.ExerciseStatistic dataStatisticGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataHeightCM = null;
        java.lang.Double dataWeightKGGetValueDouble = null;
        androidx.lifecycle.MediatorLiveData<com.nornelin.loallout.data.entity.ExerciseStatistic> dataStatistic = null;
        java.lang.Integer dataHeightCMGetValue = null;

        // 0x3f covers all six flags, so the reading block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read data.Statistic
                    dataStatistic = (data != null) ? data.getStatistic() : null;
                    // Re-registers the observer on each pass, so a new Statistic LiveData replaces
                    // the old one under id 0. When data is null, registering null drops the
                    // previous observer.
                    updateLiveDataRegistration(0, dataStatistic);

                    if (dataStatistic != null) {
                        // read data.Statistic.getValue()
                        dataStatisticGetValue = dataStatistic.getValue();
                    }

                if((dirtyFlags & 0x31L) != 0) {

                        // Age stays 0 when there is no model, no LiveData or no current value, and
                        // that 0 is what bindTextAge receives.
                        if (dataStatisticGetValue != null) {
                            // read data.Statistic.getValue().Age
                            dataStatisticAge = dataStatisticGetValue.getAge();
                        }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read data.User
                    dataUser = (data != null) ? data.getUser() : null;
                    // Registration id 1 ties the user LiveData to onChangeDataUser.
                    updateLiveDataRegistration(1, dataUser);

                    if (dataUser != null) {
                        // read data.User.getValue()
                        dataUserGetValue = dataUser.getValue();
                    }


                    // Without a current user value, head, name and sex all stay null, and the
                    // views below are given those nulls.
                    if (dataUserGetValue != null) {
                        // read data.User.getValue().Head
                        dataUserHead = dataUserGetValue.getHead();
                        // read data.User.getValue().Name
                        dataUserName = dataUserGetValue.getName();
                        // read data.User.getValue().Sex
                        dataUserSex = dataUserGetValue.getSex();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read data.WeightKG
                    dataWeightKG = (data != null) ? data.getWeightKG() : null;
                    // Registration id 2 ties the weight LiveData to onChangeDataWeightKG.
                    updateLiveDataRegistration(2, dataWeightKG);

                    if (dataWeightKG != null) {
                        // read data.WeightKG.getValue()
                        dataWeightKGGetValueDouble = dataWeightKG.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read data.HeightCM
                    dataHeightCM = (data != null) ? data.getHeightCM() : null;
                    // Registration id 3 ties the height LiveData to onChangeDataHeightCM.
                    updateLiveDataRegistration(3, dataHeightCM);

                    if (dataHeightCM != null) {
                        // read data.HeightCM.getValue()
                        dataHeightCMGetValue = dataHeightCM.getValue();
                    }
            }
        }
        // The write phase repeats the read masks, so a view is written only when its source was
        // re-read in this pass. 0x32 covers the head image, the sex text and the user name
        // together, because all three come from one UserInfo value.
        if ((dirtyFlags & 0x32L) != 0) {

            this.imageHead.src(dataUserHead);
            com.nornelin.loallout.utilities.BindingAdaptersKt.bindTextSex(this.mboundView4, dataUserSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, dataUserName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.nornelin.loallout.utilities.BindingAdaptersKt.bindTextAge(this.mboundView3, dataStatisticAge);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Height reaches the adapter as a possibly null Integer, and weight below as a
            // possibly null Double; both are passed on unconverted.
            com.nornelin.loallout.utilities.BindingAdaptersKt.bindTextHeight(this.mboundView5, dataHeightCMGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.nornelin.loallout.utilities.BindingAdaptersKt.bindTextWeight(this.mboundView6, dataWeightKGGetValueDouble);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.Statistic
        flag 1 (0x2L): data.User
        flag 2 (0x4L): data.WeightKG
        flag 3 (0x8L): data.HeightCM
        flag 4 (0x10L): data
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
