/*
 * Shows a nullable exercise number in the textIndex view of the content_exercise_nums layout
 * through bandNumText. setExerciseNum stores the value, sets dirty bit 0 and requests a rebind,
 * while invalidateAll sets bit 1. executeBindings clears both bits and updates the text when
 * either was set. Nothing observable is watched, so the field-change hook always returns false.
 */
package com.nornelin.loallout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.R;

public class ContentExerciseNumsBindingImpl extends ContentExerciseNumsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageIc and textDescription have ids but no expressions. Indexes 2 and 3 follow the root
        // (0) and textIndex (1), which gives the 4 slots requested from mapBindings.
        sViewsWithIds.put(R.id.imageIc, 2);
        sViewsWithIds.put(R.id.textDescription, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentExerciseNumsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentExerciseNumsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is inside the 0x3 mask, so a full refresh runs bandNumText even when
                // exerciseNum has not changed.
                mDirtyFlags = 0x2L;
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
        if (BR.exerciseNum == variableId) {
            setExerciseNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExerciseNum(@Nullable java.lang.Integer ExerciseNum) {
        this.mExerciseNum = ExerciseNum;
        synchronized(this) {
            // Flag 0 marks exerciseNum. The notification id is the same id that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exerciseNum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer exerciseNum = mExerciseNum;

        if ((dirtyFlags & 0x3L) != 0) {

            com.nornelin.loallout.ui.band.BandFragmentAdapterKt.bandNumText(this.textIndex, exerciseNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exerciseNum
        flag 1 (0x2L): null
    flag mapping end*/
}
