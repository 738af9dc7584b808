package com.nornelin.loallout.ui.welcome

import androidx.fragment.app.Fragment
import com.nornelin.loallout.R

/**
 * 欢迎页第1页
 */
class WelcomeItem1Fragment : Fragment(R.layout.fragment_welcome_item1)
