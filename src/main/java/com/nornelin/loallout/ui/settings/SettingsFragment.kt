/*
 * Backs the settings screen: it shows the installed version and member count, flags a newer
 * release, and routes the user to logout, update, band selection, members, feedback and about-us.
 * onCreateView binds the layout to SettingsViewModel and to an anonymous Handler whose methods the
 * layout invokes. Update checks run in two places: silently on each resume to toggle the
 * new-version label, and on demand from the handler.
 */
package com.nornelin.loallout.ui.settings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvirix.appprovider.AppVersion
import com.nornelin.loallout.BuildConfig
import com.nornelin.loallout.R
import com.nornelin.loallout.data.FileData
import com.nornelin.loallout.databinding.FragmentSettingsBinding
import com.nornelin.loallout.ui.BaseFragment
import com.nornelin.loallout.ui.FeedbackFragment
import com.nornelin.loallout.ui.band.BandSelectFragment
import com.nornelin.loallout.ui.menu.MenuViewModel
import com.nornelin.loallout.ui.update.UpdateFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentSettingsBinding

    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Set on the binding as its handler variable so the layout's click bindings call these
     * methods.
     */
    interface Handler {
        fun checkUpdate()
        fun logout()
        fun goPageMembers()
        fun goFeedback()
        fun goAboutUs()
        fun selectBand()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass supplies the inflated view that bind() wraps below.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        changeBackToExit()
        // Seeds the view model with the installed build's version name so the layout can display
        // it.
        settingsViewModel.version.value = BuildConfig.VERSION_NAME
        onPage(MenuViewModel.Page.Others)
        binding = FragmentSettingsBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            data = settingsViewModel
            handler = object : Handler {

                override fun logout() {
                    // Navigation to login waits until logout has finished inside the coroutine;
                    // passing true selects the toIndex variant of that action.
                    scopeLaunch {
                        settingsViewModel.logout()
                        findNavController().navigate(SettingsFragmentDirections.actionGlobalLoginFirstFragment(true))
                    }
                }

                override fun selectBand() {
                    val bandSelectFragment = BandSelectFragment()
                    showGroundGlassDialog(bandSelectFragment, "bandSelect")
                }

                override fun checkUpdate() {
                    scopeLaunch {
                        // Any failure shows a timeout toast and abandons the check; a null result
                        // means no newer version exists.
                        val appVer = try {
                            settingsViewModel.isHasNewVersion()
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), getString(R.string.error_api_timeout), Toast.LENGTH_SHORT).show()
                            return@scopeLaunch
                        }

                        if (appVer != null) {
                            // Packs the update message text as bytes with its extension, and joins
                            // the version parts, e.g. major 1, minor 4, patch 2 becomes "1.4.2".
                            val updateMsg = FileData(appVer.updateMsg.toByteArray(), appVer.updateMsgExt)
                            findNavController().navigate(
                                UpdateFragmentDirections.actionGlobalUpdateFragment(
                                    updateMsg, appVer.url, "${appVer.major}.${appVer.minor}.${appVer.patch}"
                                )
                            )
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.is_latest_version), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun goPageMembers() {
                    findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToMemberListFragment())
                }

                override fun goFeedback() {
                    this@SettingsFragment.goFeedback()
                }

                override fun goAboutUs() {
                    findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToAboutUsFragment())
                }

            }

            // The callback runs only once the view lifecycle is started, by which time binding has
            // been assigned.
            settingsViewModel.memberCount.observe(viewLifecycleOwner) {
                binding.textMemberCount.text = getString(R.string.member_count, it)
            }
        }
        return binding.root
    }

    /**
     * Shows the new-version label only when a newer version exists; INVISIBLE keeps its layout
     * space. Exceptions from the view model reach the caller.
     */
    private suspend fun checkUpdate(): AppVersion? {
        val info = settingsViewModel.isHasNewVersion()
        binding.textNewVersion.visibility = if (info != null) View.VISIBLE else View.INVISIBLE
        return info
    }

    private fun goFeedback() {
        val fd = FeedbackFragment()
        // Shown as a dialog on the parent fragment manager with an empty tag.
        fd.show(parentFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        showMenu()
        onPage(MenuViewModel.Page.Settings)

        // Re-checks on every resume so the label stays current; errors are only logged, unlike the
        // handler's check, which shows a toast.
        lifecycleScope.launch {
            try {
                checkUpdate()
            }catch (e:Exception){ Log.e(TAG, "onResume: 检查版本", e) }
        }
    }
}
