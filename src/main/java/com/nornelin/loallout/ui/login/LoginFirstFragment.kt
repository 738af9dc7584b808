/*
 * First login step: the user enters a phone number, solves an image captcha, and a verification
 * code is then requested before moving to the next login screen. The view model's serverRepository
 * supplies both the captcha picture and the send-code call. sendCodeToPhone checks the number and
 * reveals the captcha. The captcha's success callback runs apiSendCode, and failures go through
 * onFail, which restores the input controls and loads a fresh captcha image.
 */
package com.nornelin.loallout.ui.login

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.FragmentLoginFristBinding
import com.nornelin.loallout.utilities.Phone
import com.luozm.captcha.Captcha
import dagger.hilt.android.AndroidEntryPoint
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFirstFragment : Hilt_LoginFirstFragment() {

    private var _binding: FragmentLoginFristBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!
    private val viewModel: LoginFirstViewModel by viewModels()
    private val args: LoginFirstFragmentArgs by navArgs()
    /**
     * Lazy so requireContext runs only after the fragment is attached; the one Toast is reused
     * through setText for each message.
     */
    private val toast by lazy {
        Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginFristBinding.inflate(inflater, container, false)
        // The captcha stays hidden until a valid phone number has been entered.
        binding.captCha.visibility = View.GONE
        return binding.root
    }

    private fun getNewCaptCha() {
        viewLifecycleOwner.lifecycleScope.launch {
            useApi {
                val pic = viewModel.serverRepository.getVfPic()
                // The bytes of pic.data are decoded from offset 0 over their full size() into the
                // bitmap shown by the captcha.
                val bitmap =
                    BitmapFactory.decodeByteArray(pic.data.toByteArray(), 0, pic.data.size())
                binding.captCha.setBitmap(bitmap)
            }
        }
    }

    private fun sendCodeToPhone(view: View) {

        // Controls are disabled first so a second tap cannot start another attempt; onFail enables
        // them again.
        binding.loading.visibility = View.VISIBLE
        binding.login.isEnabled = false
        binding.textPhone.visibility = View.GONE
        binding.textPhone.isEnabled = false

        try {
            val phone = binding.textPhone.text.toString().trim()
            // An invalid number is thrown with the localized message, so the catch below shows it
            // through onFail.
            if (!Phone.check(phone)) {
                throw Exception(getString(R.string.please_enter_the_correct_cell_phone_number))
            }

            binding.captCha.visibility = View.VISIBLE
            binding.captCha.requestFocus()

            binding.captCha.setCaptchaListener(object : Captcha.CaptchaListener {
                override fun onAccess(time: Long): String {
                    //成功的回调
                    toast.setText("验证成功")
                    toast.show()
                    // Only a passed captcha sends the code; the returned text reports the time
                    // taken in milliseconds.
                    apiSendCode(phone)
                    return "验证通过,耗时" + time + "毫秒"
                }

                override fun onFailed(failCount: Int): String {
                    // Each failed attempt loads a new picture, so the next try uses a fresh image.
                    getNewCaptCha()
                    return "验证失败,已失败" + failCount + "次"
                }

                override fun onMaxFailed(): String {
                    toast.setText("失败次数过多")
                    //失败次数过多的回调
                    toast.show()
                    onFail(Exception("失败次数过多"))
                    return "失败次数过多"
                }
            })
        } catch (e: Exception) {
            onFail(e)
        }
    }

    private fun goNext(phone: String) {
        val nav = findNavController()
        // The current destination id and args.toIndex are passed on with the phone, so the next
        // screen receives the originating destination.
        val from = nav.currentDestination!!
        nav.navigate(
            LoginFirstFragmentDirections.actionLoginFirstFragmentToLoginFragment(
                phone,
                from.id,
                args.toIndex
            )
        )
    }

    // 判断用户是否存在 不存在
    private fun apiSendCode(phone: String) = launch {
        try {
            //发送验证码
            viewModel.serverRepository.authSendCodeToPhone(phone)
            //跳到下一步
            goNext(phone)
        } catch (e: StatusException) {
            // Only NOT_FOUND stops the flow with a user-does-not-exist message; any other gRPC
            // status, or any other exception, shows a toast and still goes to the next step.
            when (e.status.code) {
                Status.Code.NOT_FOUND -> {
                    onFail(e, "用户不存在")
                }
                else -> {
                    showErrorToast(e)
                    goNext(phone)
                }
            }
        } catch (e: Exception) {
            showErrorToast(e)
            goNext(phone)
        }
    }

    private fun onFail(e: Exception, msg: String? = null) {
        // An explicit msg takes precedence over the exception's own message.
        binding.textError.text = msg ?: e.message
        // The captcha is reset and a new image is requested before it is hidden, so the next
        // attempt starts from a clean captcha.
        binding.captCha.reset(true)
        // 刷新图片
        getNewCaptCha()
        binding.captCha.visibility = View.GONE

        Log.d(TAG, "login: ", e)
        binding.loading.visibility = View.GONE
        binding.login.isEnabled = true
        binding.textPhone.visibility = View.VISIBLE
        binding.textPhone.isEnabled = true

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // 返回是直接退出软件
        changeBackToExit()

        binding.login.isEnabled = true
        getNewCaptCha()
        binding.textPhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.loading.visibility = View.VISIBLE
                sendCodeToPhone(view)
            }
            // Returning false leaves the default handling of the IME action in place.
            false
        }
        binding.login.setOnClickListener {
            Log.d(TAG, "onViewCreated: ")
            sendCodeToPhone(view)
        }
        Log.i(TAG, "页面完成，是否去首页 ${args.toIndex}")
    }

    override fun onResume() {
        super.onResume()
        hideMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }
}
