/*
 * Keeps pending changes as bits under the object's lock: setBandAdapter ORs in 0x1, invalidateAll
 * writes 0x2, and executeBindings takes and clears them before handing the current adapter to the
 * ListView. The constructor ends with invalidateAll, so the first pass always sets the adapter, a
 * null one included.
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
 * Feeds bandAdapter to the band list. The adapter is a plain variable, so only setBandAdapter and
 * invalidateAll trigger a rebind.
 */
public class FragmentBandSelectBindingImpl extends FragmentBandSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views: mapBindings puts textView at index 2 and textNoBand at 3, with the root
        // at 0 and the list at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.textNoBand, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBandSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBandSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout put on the list and root, now that the fields hold those
        // views.
        this.listViewSelectBand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops the initial all-ones value; losing a
                // pending 0x1 does no harm because 0x2 also sets the adapter.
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
        if (BR.bandAdapter == variableId) {
            setBandAdapter((com.nornelin.loallout.ui.band.BandSelectFragment.BandListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBandAdapter(@Nullable com.nornelin.loallout.ui.band.BandSelectFragment.BandListAdapter BandAdapter) {
        this.mBandAdapter = BandAdapter;
        synchronized(this) {
            // Example: the 0x2 left by construction becomes 0x3, and the next pass sets the
            // adapter once for both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bandAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter racing with this pass re-marks the flags for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornelin.loallout.ui.band.BandSelectFragment.BandListAdapter bandAdapter = mBandAdapter;

        // 0x3 tests both bits: either a new adapter or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            this.listViewSelectBand.setAdapter(bandAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bandAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
