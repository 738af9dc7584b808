/*
 * Base class for layout-backed fragments that share a BaseInfoViewModel.
 */
package com.nornelin.loallout.ui.menu

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.nornelin.loallout.BaseInfoViewModel
import com.nornelin.loallout.ui.BaseFragment

/**
 * 带主用户信息的页面基类，layout由Fragment的onCreateView填充
 */
abstract class BaseGotoLoginFragment(@LayoutRes layout: Int) : BaseFragment(layout) {

    /**
     * Scoped to this fragment and created lazily on first read; reading it before the fragment is
     * attached throws.
     */
    protected val baseViewModel: BaseInfoViewModel by viewModels()
}
