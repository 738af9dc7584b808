package com.nornelin.loallout.ui.welcome

import androidx.fragment.app.Fragment
import com.nornelin.loallout.R

/**
 * 欢迎页第2页
 */
class WelcomeItem2Fragment : Fragment(R.layout.fragment_welcome_item2)
