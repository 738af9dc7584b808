/*
 * Concrete binding for fragment_band. mapBindings fills seven slots: the root in 0, the band
 * selector container in 1, the header and exercise include bindings in 2 and 3, and the views with
 * ids in 4 to 6. The setters store their value, set bit 0x1 or 0x2 and request a rebind, while
 * invalidateAll sets 0x4. executeBindings then acts on the bits it took, and hasPendingBindings
 * also reports work still pending in either include.
 */
package com.nornelin.loallout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.R;

/**
 * Hands data and handler down to the header and exercise includes and runs their bindings within
 * its own pass. The band selector click (source 1) goes to handler.openBandSelector().
 */
public class FragmentBandBindingImpl extends FragmentBandBinding implements com.nornelin.loallout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes are direct children of the root (slot 0) and sit in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot indexes: the header include goes to slot 2 and the exercise include to slot 3,
        // matching the casts of bindings[2] and bindings[3] in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"content_band_header", "content_band_exercise"},
            new int[] {2, 3},
            new int[] {R.layout.content_band_header,
                R.layout.content_band_exercise});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonHeader, 4);
        sViewsWithIds.put(R.id.textBandNotConnected, 5);
        sViewsWithIds.put(R.id.chart, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentBandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.nornelin.loallout.databinding.ContentBandExerciseBinding) bindings[3]
            , (com.nornelin.loallout.databinding.ContentBandHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.containerBandSelector.setTag(null);
        // setContainedBinding links each include to this binding, so a rebind request from an
        // include is forwarded here and runs within this binding's pass.
        setContainedBinding(this.containerExercise);
        setContainedBinding(this.containerHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 1);
        // The 0x4 set here makes the first executeBindings install the click listener and push
        // both variables, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every check in executeBindings, as 0x4
                // & 0x5 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        containerHeader.invalidateAll();
        containerExercise.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerHeader.hasPendingBindings()) {
            return true;
        }
        if (containerExercise.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // OR keeps bits already set; e.g. setData after setHandler leaves 0x3, so both push
            // steps run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.nornelin.loallout.ui.band.BandFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes observe their LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        containerHeader.setLifecycleOwner(lifecycleOwner);
        containerExercise.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornelin.loallout.ui.band.BandFragmentViewModel data = mData;
        com.nornelin.loallout.ui.band.BandFragment.ClickHandler handler = mHandler;

        // Installed only on full invalidation; the listener reads mHandler at click time, so a
        // later handler change needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.containerBandSelector.setOnClickListener(mCallback1);
        }
        // 0x5 matches a data change (0x1) or full invalidation (0x4); flags of 0x2 alone skip this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

            this.containerExercise.setData(data);
            this.containerHeader.setData(data);
        }
        // 0x6 matches a handler change (0x2) or full invalidation (0x4); flags of 0x1 alone skip
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.containerExercise.setHandler(handler);
            this.containerHeader.setHandler(handler);
        }
        // Runs each include's pending bindings right away, so their views show the values set just
        // above within the same pass.
        executeBindingsOn(containerHeader);
        executeBindingsOn(containerExercise);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nornelin.loallout.ui.band.BandFragment.ClickHandler handler = mHandler;
        // A click before any handler is set is dropped; sourceId is not checked.
        if (handler != null) {
            handler.openBandSelector();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
