/*
 * Shows the privacy policy as HTML in a web view. The HTML is read from a raw resource when the
 * view is created, and a back button pops the navigation stack.
 */
package com.nornelin.loallout.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.nornelin.loallout.R
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.databinding.FragmentPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment(R.layout.fragment_privacy_policy) {

    @Inject lateinit var preferenceRepository: PreferenceRepository
    private lateinit var binding: FragmentPrivacyPolicyBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPrivacyPolicyBinding.bind(view)

        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }

        hideMenu()

        // The whole resource is read into one buffer sized by available(). It is then decoded with
        // the platform default charset and handed to the web view as HTML.
        val inputStream = resources.openRawResource(R.raw.privacy_policy)
        val bytes = ByteArray(inputStream.available())
        inputStream.read(bytes)
        inputStream.close()
        val str = String(bytes)
        binding.webView.loadData(str, "text/html", "UTF-8");
    }
}
