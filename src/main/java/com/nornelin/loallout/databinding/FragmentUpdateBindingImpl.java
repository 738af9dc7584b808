/*
 * Implements the update binding with a bit mask of pending work: setCallbacks sets 0x1, setData
 * sets 0x2 and invalidateAll sets 0x4, and each then asks for a rebind. executeBindings takes and
 * clears the mask under the lock, writes the version text when 0x2 or 0x4 is set, and attaches the
 * two click listeners only on a full pass. Clicks return through _internalCallbackOnClick, which
 * reads mCallbacks at click time, so replacing the callbacks needs no rebind to take effect.
 */
package com.nornelin.loallout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornelin.loallout.BR;
import com.nornelin.loallout.R;

/**
 * Shows data.version and routes the next-time (source 1) and update (source 2) clicks to
 * callbacks. version is a plain property, so it is read again only when data is set.
 */
public class FragmentUpdateBindingImpl extends FragmentUpdateBinding implements com.nornelin.loallout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the WebView is found by id; index 4 places it after the four views at indexes 0 to
        // 3.
        sViewsWithIds.put(R.id.updateContent, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: indexes 0 to 3 for the root, the TextView and the two Buttons, 4
        // for the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick.
        mCallback2 = new com.nornelin.loallout.generated.callback.OnClickListener(this, 2);
        // Sets the full-pass bit so the first executeBindings wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already triggers every write in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding that has never executed reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable returns false so the caller knows it was not taken.
        if (BR.callbacks == variableId) {
            setCallbacks((com.nornelin.loallout.ui.update.UpdateFragment.Callbacks) variable);
        }
        else if (BR.data == variableId) {
            setData((com.nornelin.loallout.ui.update.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbacks(@Nullable com.nornelin.loallout.ui.update.UpdateFragment.Callbacks Callbacks) {
        // Because clicks read this field directly, the new callbacks answer the next click even
        // before a rebind runs.
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callbacks);
        super.requestRebind();
    }
    public void setData(@Nullable com.nornelin.loallout.ui.update.UpdateViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read data.version again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together under the lock, so a setter running during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornelin.loallout.ui.update.UpdateViewModel data = mData;
        java.lang.String dataVersion = null;

        // 0x6 covers a data change or a full pass. Example: setData alone leaves mask 0x2, and 0x2
        // & 0x6 = 0x2, so the text is refreshed; setCallbacks alone leaves 0x1, and 0x1 & 0x6 = 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data, dataVersion stays null and the TextView is given null text.
                if (data != null) {
                    // read data.version
                    dataVersion = data.getVersion();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataVersion);
        }
        // The listeners never change because they route through mCallbacks, so attaching them once
        // per full pass is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nornelin.loallout.ui.update.UpdateFragment.Callbacks callbacks = mCallbacks;
        // A click before callbacks are set, or after they are set to null, is dropped.
        if (callbacks == null) {
            return;
        }
        // Any other source id matches neither case and does nothing.
        switch(sourceId) {
            case 1: {
                // Source 1 is the listener on mboundView2.
                callbacks.onNextTime();
                break;
            }
            case 2: {
                // Source 2 is the listener on mboundView3.
                callbacks.onUpdate();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbacks
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
