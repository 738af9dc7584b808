package com.nornelin.loallout.ui.statistics

import androidx.annotation.LayoutRes
import com.nornelin.loallout.ui.BaseFragment

/**
 * 底部菜单页面的基类，layout由Fragment的onCreateView填充；子类在onResume里调用showMenu和onPage
 */
abstract class PageFragment(@LayoutRes layout: Int) : BaseFragment(layout)
