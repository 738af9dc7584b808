/*
 * Concrete binding for item_top_list_opponent_select. mapBindings fills a 5-slot array: slot 0 is
 * the root, and slots 1 to 4 come from sViewsWithIds. The constructor passes those slots to the
 * base fields. setVariable accepts only BR.data and hands it to setData, which stores the Opponent
 * for getData. executeBindings clears the dirty flags without writing anything to the views.
 */
package com.nornelin.loallout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.R;

public class ItemTopListOpponentSelectBindingImpl extends ItemTopListOpponentSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids plus root slot 0 give the array size 5 used in mapBindings.
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.imageHead, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.imageView6, 4);
    }

    public ItemTopListOpponentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTopListOpponentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag, which ties the root to this binding.
        this.linearLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit so hasPendingBindings turns true, then requestRebind asks for
                // executeBindings.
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
        // Only BR.data is accepted; for any other id the method returns false, telling the caller
        // this binding has no such variable.
        if (BR.data == variableId) {
            setData((com.nornelin.loallout.ui.toplist.TopListSelectViewModel.Opponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nornelin.loallout.ui.toplist.TopListSelectViewModel.Opponent Data) {
        // Only stores the value; getData returns it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock, leaving every view as it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
