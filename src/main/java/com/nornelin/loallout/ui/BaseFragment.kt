/*
 * Gives every fragment in the app a shared set of helpers: showing or hiding the host activity's
 * menu, reporting the current page, running coroutines on the fragment's lifecycle with gRPC error
 * handling, turning Back into an exit prompt, opening a dialog over a blurred snapshot, and asking
 * for runtime permissions from a suspend function. launch sends its block through useApiCheckToken
 * and passes whatever escapes to showErrorToast, while scopeLaunch sends it through useApi and
 * handles what escapes itself. askPermissions and onRequestPermissionsResult share permissionMap:
 * the first stores a Channel under a request code and waits on it, and the second sends the result
 * into that Channel. All user messages go through one shared Toast.
 */
package com.nornelin.loallout.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.nornelin.loallout.MainActivity
import com.nornelin.loallout.R
import com.nornelin.loallout.data.repository.AppProviderRepository
import com.nornelin.loallout.ui.login.LoginFirstFragmentDirections
import com.nornelin.loallout.ui.menu.MenuViewModel
import com.nornelin.loallout.utilities.BandFragmentHelper
import com.nornelin.loallout.utilities.Permissions
import dagger.hilt.android.AndroidEntryPoint
import io.grpc.Status
import io.grpc.StatusException
import javax.inject.Inject
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@AndroidEntryPoint
abstract class BaseFragment(@LayoutRes id: Int = 0) : Fragment(id) {
    protected var TAG = javaClass.simpleName
    /**
     * Each message is shown by calling setText and then show on this one Toast, so a new message
     * replaces the old one instead of stacking. It is created on first use with requireContext, so
     * the first message must come while the fragment is attached.
     */
    private val toast: Toast by lazy {
        Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
    }

    //使用Hilt实例化接口
    @Inject
    lateinit var appProviderRepository: AppProviderRepository

    /**
     * 隐藏活动菜单栏
     */
    protected fun hideMenu() {
        // Does nothing when the host is not MainActivity, and requireActivity throws if the
        // fragment is not attached.
        requireActivity().let {
            if (it is MainActivity) {
                it.hideMenu()
            }
        }
    }

    protected fun showMenu() {
        requireActivity().let {
            if (it is MainActivity) {
                it.showMenu()
            }
        }
    }

    /**
     * 通知当前所在的菜单页面
     */
    private val menuViewModel: MenuViewModel by activityViewModels()
    /**
     * The view model is scoped to the activity, so the activity and any other fragment in it see
     * the page set here.
     */
    protected fun onPage(page: MenuViewModel.Page) {
        menuViewModel.onPage.value = page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = javaClass.simpleName
    }

    /**
     * 这个通常用于CoroutineScope以外的环境，
     * 把协程进行的上下文转到fragment来执行，
     * 比如一般的方法,不能创建类似于scope的功能
     * 这里不用捕获异常，因为会在useApi里捕获并统一处理
     * 但是可以执行一些特殊的异常，比如如果调用里有特殊的异常需要特殊处理可以自己捕获
     */
    protected fun scopeLaunch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The coroutine is cancelled when the fragment's lifecycle is destroyed. useApi already
        // shows its own message for UNAVAILABLE, DEADLINE_EXCEEDED and UNAUTHENTICATED, so only
        // other failures reach the catch below.
        lifecycleScope.launch(context, start) {
            try {
                useApi {
                    block()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving the screen is not reported to the user
                // as a server error.
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "useApi: ", e)
                if (e is StatusException) {
                    // UNAVAILABLE shows net_error, and every other code, INTERNAL included, shows
                    // server_error.
                    val msg = when (e.status.code) {
                        Status.Code.UNAVAILABLE -> getString(R.string.net_error)
                        Status.Code.INTERNAL -> {
                            getString(R.string.server_error)
                        }
                        else -> getString(R.string.server_error)
                    }
                    toast.setText(msg)
                    toast.show()
                } else {
                    toast.setText(R.string.server_error)
                    toast.show()
                }
            }
        }
    }

    /**
     * 显示错误提示，未知的服务器错误会上传错误信息
     */
    protected fun showErrorToast(e: Exception) {
        // uploadError stays true except for UNAVAILABLE, DEADLINE_EXCEEDED and INTERNAL. For
        // example, a StatusException with NOT_FOUND shows server_error and is uploaded, and an
        // IOException shows unknown_error and is uploaded.
        var msg: String
        var uploadError = true
        if (e is StatusException) {
            msg = when (e.status.code) {
                Status.Code.UNAVAILABLE -> {
                    uploadError = false
                    getString(R.string.net_error)
                }
                Status.Code.DEADLINE_EXCEEDED -> {
                    uploadError = false
                    getString(R.string.error_api_timeout)
                }
                Status.Code.INTERNAL -> {
                    uploadError = false
                    getString(R.string.server_internal_error)
                }
                else -> getString(R.string.server_error)
            }
            toast.setText(msg)
            toast.show()
        } else {
            toast.setText(R.string.unknown_error)
            toast.show()
        }
        if (uploadError) {
            // Runs in GlobalScope, so the upload is not tied to this fragment's lifecycle and can
            // continue after the fragment is gone. A failed upload is only logged.
            GlobalScope.launch {
                try {
                    appProviderRepository.uploadLog(
                        e.toString(),
                        e.stackTraceToString(),
                        System.currentTimeMillis(),
                        0,
                        hashMapOf()
                    )
                } catch (ex: Exception) {
                    Log.e(TAG, "launchAPI: 上传错误信息", ex)
                }
            }
        }
    }

    /**
     * 请求最常用的打开
     * 会报告消息给用户，也会报告账号登录问题
     * 这里不用捕获异常，因为会在这里捕获并统一处理
     * 但是可以执行一些特殊的异常，比如如果调用里有特殊的异常需要特殊处理可以自己捕获
     */
    protected fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Unlike scopeLaunch, failures other than UNAUTHENTICATED reach showErrorToast, which may
        // also upload them.
        lifecycleScope.launch(context, start) {
            try {
                useApiCheckToken {
                    block()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }
    }

    /**
     * 需要保证每一个请求都是马上发生关联的
     * 带有检测令牌过期和账号无效的功能
     */
    protected suspend fun useApiCheckToken(method: suspend () -> Unit) {
        // Only StatusException is caught here, and any other exception passes through without
        // being logged. After UNAUTHENTICATED the app goes to the login screen and the function
        // returns normally, so the rest of the block after the failed call is skipped.
        try {
            method()
        } catch (e: StatusException) {
            if (e.status.code == Status.Code.UNAUTHENTICATED) {
                findNavController().navigate(LoginFirstFragmentDirections.actionGlobalLoginFirstFragment())
            } else {
                Log.e(TAG, "useApi: ", e)
                throw e
            }
        }
    }

    /**
     * 需要保证每一个请求都是马上发生关联的
     * 带有检测令牌过期和账号无效的功能
     */
    protected suspend fun useApi(method: suspend () -> Unit) {
        // The three handled codes end the call normally after showing a toast or navigating. Any
        // other exception is logged and rethrown so that the caller decides what to show.
        try {
            method()
        } catch (e: Exception) {
            if (e is StatusException) {
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        toast.setText(R.string.network_error)
                        toast.show()
                    }
                    Status.Code.DEADLINE_EXCEEDED -> {
                        toast.setText(R.string.error_api_timeout)
                        toast.show()
                    }
                    Status.Code.UNAUTHENTICATED -> {
                        findNavController().navigate(LoginFirstFragmentDirections.actionGlobalLoginFirstFragment())
                    }
                    else -> {
                        Log.e(TAG, "useApi: ", e)
                        throw e
                    }
                }
            } else {
                Log.e(TAG, "useApi: ", e)
                throw e
            }
        }
    }

    fun changeBackToExit() {
        // The callback is registered already enabled, so while this view exists Back asks
        // MainActivity whether to finish instead of going back.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().let {
                    if (it is MainActivity) {
                        it.askForFinish()
                    }
                }
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. This must be called only while the view exists, because viewLifecycleOwner
        // throws when there is no view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    protected fun showGroundGlassDialog(
        baseDialogFragment: BaseDialogFragment,
        tag: String
    ) {
        val decorView = requireActivity().window.decorView
        // The decor view is captured and blurred with a colour overlay in the background. The
        // dialog is given the bitmap and shown only in the callback, once the image is ready.
        Blurry.with(context).color(
            resources.getColor(R.color.fragment_band_select_background)
        ).capture(decorView).getAsync { bitmap ->
            baseDialogFragment.viewSnapshotBlur = bitmap
            baseDialogFragment.show(parentFragmentManager, tag)
        }
    }

    /**
     * 请求所需要的权限，权限未获得会弹出权限请求，如果已经获取就不需要提示
     *
     * @param [permissions]
     * @return Boolean 权限获得返回true，否则false
     */
    protected suspend fun askPermissions(permissions: Array<String>): Boolean {
        // Permissions that are already granted are left out, so the system prompt lists only the
        // missing ones.
        val needRequest= arrayListOf<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(requireContext(), it) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                needRequest.add(it)
            }
        }
        // When every permission is already granted, the function returns true without showing a
        // prompt or creating a Channel.
        if (needRequest.size == 0) {
            return true
        }
        // The shared counter is increased by one for each request, so each waiting call gets its
        // own key in permissionMap.
        val requestCode =
            Permissions.permissionRequestCodeIterator.addAndGet(1)
        // Channel() with no capacity is a rendezvous channel, so receive suspends until
        // onRequestPermissionsResult sends the result for this code.
        val channel = Channel<Boolean>()
        permissionMap[requestCode] = channel
        requestPermissions(needRequest.toTypedArray(), requestCode)
        val res = channel.receive()
        // The entry is removed and the Channel closed after the single result, so the request code
        // is not reused.
        permissionMap.remove(requestCode)
        channel.close()
        return res
    }

    /**
     * 请求扫描蓝牙设备所需的权限
     */
    suspend fun askBluetoothPermissions(): Boolean {
        Log.i(TAG, "请求蓝牙权限")
        // Asks for every permission in BandFragmentHelper.needPermissionList at once, and it
        // succeeds only if all of them are granted.
        val scanPermissionGranted = askPermissions(
            BandFragmentHelper.needPermissionList.toTypedArray()
        )
        if (!scanPermissionGranted) {
            toast.setText(R.string.error_bluetooth_permissions)
            toast.show()
            return false
        } else {
            Log.d(TAG, "扫描权限已获取")
        }
        return true
    }

    //这里处理权限的异步请求
    private val permissionMap = HashMap<Int, Channel<Boolean>>()
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The result is true only when every entry is granted. An empty grantResults (the request
        // was cancelled) gives false.
        val granted = grantResults.isNotEmpty() && !grantResults.any { it != PackageManager.PERMISSION_GRANTED }
        // send is launched in its own coroutine because send on a rendezvous channel suspends
        // until askPermissions receives. If no Channel is stored for requestCode, nothing is sent.
        lifecycleScope.launch {
            permissionMap[requestCode]?.send(granted)
        }
    }

}
