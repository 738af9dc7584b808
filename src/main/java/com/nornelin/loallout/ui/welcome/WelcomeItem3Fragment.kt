/*
 * Shows the third welcome page from its view binding, and a tap on its image asks the enclosing
 * WelcomeFragment to go to the next step. When the parent is any other fragment, or there is none,
 * the tap does nothing.
 */
package com.nornelin.loallout.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nornelin.loallout.databinding.FragmentWelcomeItem3Binding

/**
 * 欢迎页第3页，点击图片进入登录或心率带页面
 */
class WelcomeItem3Fragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentWelcomeItem3Binding.inflate(inflater, container, false)
        // The pager hosts this page in WelcomeFragment's child fragment manager.
        binding.imageView15.setOnClickListener {
            (parentFragment as? WelcomeFragment)?.goNext()
        }
        return binding.root
    }
}
