/*
 * Shows the about screen: binds the layout, hides the menu and fills in the version text. It also
 * wires a back button that pops the navigation stack and a button that navigates to the privacy
 * policy screen.
 */
package com.nornelin.loallout.ui

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.nornelin.loallout.BuildConfig
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.FragmentAboutUsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment(R.layout.fragment_about_us) {

    private lateinit var binding: FragmentAboutUsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding wraps the view already inflated from the layout given to the constructor, so
        // it is valid only from here on.
        binding = FragmentAboutUsBinding.bind(view)

        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }

        hideMenu()

        // The shown version is the build's version name, not read from package info.
        binding.textVersionName.text =
            getString(R.string.version_value, BuildConfig.VERSION_NAME)
        binding.buttonPrivacyPolicy.setOnClickListener {
            val action = AboutUsFragmentDirections.actionAboutUsFragmentToPrivacyPolicyFragment()
            findNavController().navigate(action)
        }
    }
}
