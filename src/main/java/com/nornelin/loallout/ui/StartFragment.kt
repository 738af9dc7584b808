/*
 * Decides the first screen after launch. Once the view exists, it hides the menu and waits for
 * user-info and activity initialization. It then navigates once to the welcome, login or home
 * screen, chosen from the stored version name, the stored token and the init error.
 */
package com.nornelin.loallout.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.nornelin.loallout.ActivityViewModel
import com.nornelin.loallout.BuildConfig
import com.nornelin.loallout.R
import dagger.hilt.android.AndroidEntryPoint
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StartFragment : Hilt_StartFragment() {
    private val viewModel: StartViewModel by viewModels()
    private val activityViewModel by activityViewModels<ActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_start, container, false)
    }


    /**
     * True only for a gRPC StatusException with code UNAUTHENTICATED. A null or any other
     * exception gives false.
     */
    private fun errIsToken(e: Exception?) =
        e?.let { it is StatusException && it.status.code == Status.Code.UNAUTHENTICATED } ?: false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideMenu()

        lifecycleScope.launch {
            // Both awaits must finish before any choice is made. uiE is the user-info init result,
            // typed as Exception?, and it feeds errIsToken below.
            val uiE = viewModel.userInfoRepository.initFinished.await()
            activityViewModel.initFinish.await()

            // Welcome page on version change, else login or home depending on the token
            val direction: NavDirections = if (viewModel.preferenceRepository.welcomedVersionName != BuildConfig.VERSION_NAME) {
                Log.i(TAG, "新版本，去欢迎页")
                viewModel.preferenceRepository.saveVersionName()
                StartFragmentDirections.actionStartFragmentToWelcomeFragment()
            } else if (viewModel.preferenceRepository.token.value.isNullOrBlank() || errIsToken(uiE)) {
                Log.i(TAG, "TOKEN 无效，去登录页")
                StartFragmentDirections.actionGlobalLoginFirstFragment(true)
            } else {
                Log.i(TAG, "初始化完成，去首页")
                StartFragmentDirections.actionStartFragmentToBandFragment()
            }

            findNavController().navigate(direction)
        }
    }
}
