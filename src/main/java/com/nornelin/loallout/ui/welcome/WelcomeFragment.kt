/*
 * Shows three welcome pages in a ViewPager2 and records the current app version in shared
 * preferences as welcomed. A page indicator image follows the selected page. On the third page,
 * tapping that image calls goNext. goNext waits for the view model's initialization result, then
 * navigates to the login screen or the band screen depending on the stored token and any
 * authentication error.
 */
package com.nornelin.loallout.ui.welcome

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.nornelin.loallout.BuildConfig
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.FragmentWelcomeBinding
import com.nornelin.loallout.define.Preferences
import com.nornelin.loallout.ui.login.LoginFirstFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeFragment: Hilt_WelcomeFragment() {
    private val viewModel: WelcomeViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built on each onCreateView; the adapter hands back these same instances by position, so
        // the count and order here define the pages.
        val fragments = arrayListOf(
            WelcomeItem1Fragment(),
            WelcomeItem2Fragment(),
            WelcomeItem3Fragment()
        )
        // Written as soon as the view is created, before the user reaches the last page; apply()
        // saves the edit asynchronously.
        requireActivity().getSharedPreferences(Preferences.PREFERENCE_FILE_KEY, Context.MODE_PRIVATE)
            .edit().apply {
                putString(Preferences.WELCOMED_VERSION_NAME, BuildConfig.VERSION_NAME)
                apply()
            }
        val binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = object : FragmentStateAdapter(this@WelcomeFragment) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reset on every page change, so the image responds to taps only while position 2
                // is selected.
                binding.imagePage.isClickable = false
                when (position) {
                    0 -> binding.imagePage.setImageResource(R.drawable.welcome_page1)
                    1 -> binding.imagePage.setImageResource(R.drawable.welcome_page2)
                    2 -> {
                        binding.imagePage.setImageResource(R.drawable.welcome_page3)
                        binding.imagePage.isClickable = true
                        binding.imagePage.setOnClickListener {
                            goNext()
                        }
                    }
                }
            }
        })
        return binding.root
    }
    /**
     * True only for a gRPC StatusException whose code is UNAUTHENTICATED; null and all other
     * exceptions give false.
     */
    private fun errIsToken(ex: Exception?):Boolean {
        if (ex == null) return false
        return ex is StatusException &&
                ex.status.code == Status.Code.UNAUTHENTICATED
    }

    internal fun goNext() {
        lifecycleScope.launch {
            // Suspends until initialization completes; the result is the exception it failed with,
            // or null.
            val ex = viewModel.initFinished.await()

            // A blank or null token, or an UNAUTHENTICATED error even with a stored token, sends
            // the user to login with true as the argument. Otherwise the user goes to the band
            // screen.
            val action = if (viewModel.preferenceRepository.token.value.isNullOrBlank() || errIsToken(ex)) {
                Log.i(TAG, "TOKEN 无效")
                LoginFirstFragmentDirections.actionGlobalLoginFirstFragment(true)
            } else {
                WelcomeFragmentDirections.actionWelcomeFragmentToBandFragment()
            }
            findNavController().navigate(action)
        }
    }
    companion object {
        private const val TAG = "WelcomeFragment"
    }
}
