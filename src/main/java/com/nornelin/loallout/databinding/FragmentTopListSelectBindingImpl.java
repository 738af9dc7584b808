/*
 * Holds pending changes as three bits under the object's lock: 0x1 for adapter, 0x2 for callback
 * and 0x4 for a full invalidation. executeBindings takes and clears the bits, attaches the two
 * click listeners only on 0x4, and sets the list adapter on 0x1 or 0x4. Both listeners are built
 * with this binding and ids 1 and 2 before invalidateAll runs, so the first pass wires everything.
 */
package com.nornelin.loallout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.BR;

/**
 * Feeds adapter to the opponent list and routes the back (source 1) and select (source 2) clicks
 * to callback, read when the click happens.
 */
public class FragmentTopListSelectBindingImpl extends FragmentTopListSelectBinding implements com.nornelin.loallout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through their layout tags: the root at
        // 0, the back image at 1, the list at 2 and the select button at 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentTopListSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopListSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            );
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 2);
        // Must follow the listener setup, because the first pass attaches mCallback1 and
        // mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone passes both tests in executeBindings, so
                // no earlier bit needs keeping.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, even a lone 0x2 that the next pass clears without touching
        // any view.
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
        if (BR.adapter == variableId) {
            setAdapter((com.nornelin.loallout.ui.toplist.TopListSelectFragment.ListAdapter) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.nornelin.loallout.ui.toplist.TopListSelectFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.nornelin.loallout.ui.toplist.TopListSelectFragment.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: the 0x4 left by construction becomes 0x5, and the pass then attaches the
            // listeners (0x5 & 0x4) and sets the adapter (0x5 & 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.nornelin.loallout.ui.toplist.TopListSelectFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // With only this bit set, 0x2 & 0x4 and 0x2 & 0x5 are both 0, so no view changes; the
            // new callback still takes effect because clicks read mCallback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornelin.loallout.ui.toplist.TopListSelectFragment.ListAdapter adapter = mAdapter;

        // Listeners are attached once per full invalidation; they stay in place and do not depend
        // on the callback value.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.listView.setAdapter(adapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nornelin.loallout.ui.toplist.TopListSelectFragment.Callback callback = mCallback;
        // With no callback set, both clicks are dropped.
        if (callback == null) {
            return;
        }
        // Ids 1 and 2 are the ones given to mCallback1 and mCallback2; any other id does nothing.
        switch(sourceId) {
            case 1: {
                callback.back();
                break;
            }
            case 2: {
                callback.selectBands();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
