/*
 * Declares the view references and bindable variables for the top list screen, leaving the setters
 * and the binding logic to a subclass. The static inflate and bind methods create an instance or
 * attach one to a view. Every overload ends in inflateInternal or bind with
 * R.layout.fragment_top_list, and casts the result to this type. Callers read views through the
 * public final fields, and supply the user info model, the top list model and a list adapter
 * through the abstract setters.
 */
package com.nornelin.loallout.databinding;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.nornelin.loallout.R;
import com.nornelin.loallout.ui.toplist.TopListViewModel;
import com.nornelin.loallout.ui.view.BackgroundRoundView;
import com.nornelin.loallout.ui.view.BackgroundRoundedRectangleView;
import com.nornelin.loallout.viewmodels.UserInfoViewModel;

/**
 * Binding for the layout file res/layout/fragment_top_list.xml.
 *
 * This class contains references to the views implied by
 * each id used in the layout XML file.
 */
abstract public class FragmentTopListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the value last passed to setUserInfo; the subclass reads it when rebinding the user's
     * head image.
     */
    @Nullable
    @Bindable
    protected UserInfoViewModel mUserInfo;

    /**
     * Holds the top list model whose ranking, calorie and Ck LiveData feed the text views.
     */
    @Nullable
    @Bindable
    protected TopListViewModel mData;

    /**
     * Raw ArrayAdapter handed to listView during rebinding; the element type is not fixed here.
     */
    @Nullable
    @Bindable
    protected ArrayAdapter mListAdapter;

    @NonNull
    public final ImageView backgroundBottom;

    @NonNull
    public final BackgroundRoundedRectangleView backgroundRanking;

    @NonNull
    public final BackgroundRoundView backgroundRoundView;

    @NonNull
    public final BackgroundRoundedRectangleView backgroundTitle;

    @NonNull
    public final ImageView backgroundTop;

    /**
     * frameLayout3 is the layout root; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout frameLayout3;

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final ImageView imageLong;

    @NonNull
    public final ImageView imagePerson;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView textCal;

    @NonNull
    public final TextView textCk;

    @NonNull
    public final TextView textRanking;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The views are
     * stored as given, so a subclass must pass them in this parameter order.
     */
    protected FragmentTopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundBottom
        , BackgroundRoundedRectangleView backgroundRanking
        , BackgroundRoundView backgroundRoundView
        , BackgroundRoundedRectangleView backgroundTitle
        , ImageView backgroundTop
        , ConstraintLayout frameLayout3
        , ImageView imageHead
        , ImageView imageLong
        , ImageView imagePerson
        , ImageView imageView10
        , ImageView imageView3
        , ImageView imageView8
        , ImageView imageView9
        , ListView listView
        , TextView textCal
        , TextView textCk
        , TextView textRanking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundBottom = backgroundBottom;
        this.backgroundRanking = backgroundRanking;
        this.backgroundRoundView = backgroundRoundView;
        this.backgroundTitle = backgroundTitle;
        this.backgroundTop = backgroundTop;
        this.frameLayout3 = frameLayout3;
        this.imageHead = imageHead;
        this.imageLong = imageLong;
        this.imagePerson = imagePerson;
        this.imageView10 = imageView10;
        this.imageView3 = imageView3;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.listView = listView;
        this.textCal = textCal;
        this.textCk = textCk;
        this.textRanking = textRanking;
    }

    /**
     * The subclass implements this to store the model and schedule a rebind. The getter only
     * returns the stored value and triggers nothing.
     */
    public abstract void setUserInfo(@Nullable UserInfoViewModel UserInfo);
    @Nullable
    public UserInfoViewModel getUserInfo() {
        return mUserInfo;
    }

    public abstract void setData(@Nullable TopListViewModel Data);
    @Nullable
    public TopListViewModel getData() {
        return mData;
    }

    public abstract void setListAdapter(@Nullable ArrayAdapter ListAdapter);
    @Nullable
    public ArrayAdapter getListAdapter() {
        return mListAdapter;
    }

    /**
     * Uses the default binding component. inflateInternal inflates fragment_top_list, attaching it
     * to root only when attachToRoot is true, and returns the binding for the inflated view.
     */
    @NonNull
    public static FragmentTopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTopListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy.
     */
    @NonNull
    public static FragmentTopListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentTopListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_list, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from fragment_top_list, using the default
     * binding component.
     */
    @NonNull
    public static FragmentTopListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTopListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentTopListBinding)bind(bindingComponent, view, R.layout.fragment_top_list);
    }
}
