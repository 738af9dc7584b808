/*
 * Runs the code-entry step of sign-in: once the code view reports a complete code, login sends the
 * phone from the navigation arguments and that code to the server repository. On success it stores
 * the returned token, the phone and the user type, then either opens the band screen or pops the
 * back stack past the destination named in the arguments. A StatusException hides the loading
 * indicator and shows an error instead. The binding exists only between onCreateView and
 * onDestroyView, so everything that touches views must run inside that window.
 */
package com.nornelin.loallout.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.FragmentLoginBinding
import com.nornelin.loallout.ui.band.BandFragmentDirections
import com.nornelin.loallout.ui.view.CodeTextView
import com.nornelin.loallout.viewmodels.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.grpc.Status
import io.grpc.StatusException

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private val navController: NavController by lazy { NavHostFragment.findNavController(this) }
    private val args: LoginFragmentArgs by navArgs()
    private val viewModel: LoginViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Sign-in starts from the code view's completion callback, not from a button.
        binding.code.inputCompleteListener = object : CodeTextView.InputCompleteListener {
            override fun inputComplete(code: String) {
                login(code)
            }
        }
        return binding.root
    }

    private fun login(code: String) {
        // Only the StatusException branch hides this again; on success the screen navigates away
        // with it still showing.
        binding.loading.visibility = View.VISIBLE
        launch {
            try {
                useApiCheckToken {
                    viewModel.serverRepository.signIn(args.phone, code).run {
                        viewModel.serverRepository.setToken(token)
                        viewModel.preferenceRepository.setPhone(args.phone)
                        viewModel.appDataRepository.userType = userType
                        // With toIndex true the band screen is pushed; otherwise popBackStack with
                        // inclusive true also removes loginFirstDestId, dropping the whole login
                        // flow.
                        if (args.toIndex) {
                            navController.navigate(BandFragmentDirections.actionGlobalBandFragment())
                        } else {
                            navController.popBackStack(args.loginFirstDestId,true)
                        }
                    }
                }
            }  catch (e: StatusException) {
                binding.loading.visibility = View.GONE
                // Compares codes rather than Status objects, since the received status can carry a
                // description or cause that the constant lacks.
                if (e.status.code == Status.NOT_FOUND.code) {
                    binding.textError.text = getString(R.string.code_error)
                } else {
                    binding.textError.text = e.message
                }
            }
        }
        // Written to the activity-scoped view model on every login attempt.
        userInfoViewModel.data.phone.value = args.phone
    }

    override fun onResume() {
        super.onResume()
        hideMenu()

        // Focus goes to the code field first so that the forced soft keyboard types into it.
        binding.code.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop it holding
        // the destroyed view hierarchy.
        _binding = null
    }
}
