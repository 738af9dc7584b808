/*
 * Abstract fragment that inflates the layout id passed in by its subclass under a male or female
 * theme, chosen from the sex that BaseInfoViewModel reads.
 */
package com.nornelin.loallout

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.ui.BaseFragment

abstract class BaseInfoFragment(val resource: Int,) : BaseFragment() {

    protected val baseViewModel: BaseInfoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The when has no else branch, so adding a Sex value requires a theme here.
        val theme = when(baseViewModel.sex){
            UserInfo.Sex.Male -> R.style.Theme_Loallout_Male
            UserInfo.Sex.Female -> R.style.Theme_Loallout_Female
        }
        val bindContext = ContextThemeWrapper(activity, theme)
        // Cloning the inflater with the themed context makes the layout resolve attributes from
        // the chosen theme; attachToRoot is false because the fragment manager adds the view.
        val noPreloadInflater = inflater.cloneInContext(bindContext)
        return noPreloadInflater.inflate(resource, container, false)
    }

}
