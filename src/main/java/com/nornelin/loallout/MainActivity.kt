/*
 * Hosts the navigation host and a swappable menu fragment, and starts the app's background setup
 * when it is created. onCreate stores an async job on the view model. That job binds MainService,
 * requests the foreground-service permission, then waits for the service's initTask. bindService
 * suspends until the binder arrives, so the lateinit service is assigned before initTask is read.
 * The activity registers with MainApplication on create and deregisters on destroy, so the
 * application's exit can finish it. askForFinish exits only on a second press within two seconds.
 */
package com.nornelin.loallout

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.nornelin.loallout.databinding.ActivityMainBinding
import com.nornelin.loallout.ui.menu.MenuFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val viewModel by viewModels<ActivityViewModel>()


    private lateinit var navController: NavController
    private lateinit var service: MainService
    private var mServiceConnection: ServiceConnection? = null
    private var menuFragment: MenuFragment? = null
    private lateinit var binding: ActivityMainBinding
    private var exitTime: Long = 0
    private val toast by lazy { Toast.makeText(this, "", Toast.LENGTH_SHORT) }

    var isIgnoreUpdate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainApplication.instance.registerActivity(this)
        initView()


        // The Deferred is kept on the view model so other code can await the end of binding and
        // service initialization; the steps run in sequence inside it.
        viewModel.initFinish = lifecycleScope.async {
            Log.i(TAG, "[Activity]初始化")
            bindService()
            // tryForegroundService launches its own coroutine, so this step does not wait for the
            // permission dialog before awaiting initTask.
            tryForegroundService()
            service.initTask.await()
            Log.i(TAG, "[Activity]初始化完成")
        }
    }

    override fun onDestroy() {
        // Unbinds only when bindService created a connection.
        mServiceConnection?.let {
            unbindService(it)
            Log.i(TAG, "unbind service")
        }
        // Clearing the reference keeps MainApplication.exit from finishing an activity that is
        // already destroyed.
        MainApplication.instance.removeActivity()
        Log.d(TAG, "onDestroy")
        super.onDestroy()
    }

    private fun initView() {

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // The first menu fragment is created lazily through getMenuFragment and added to the menu
        // container.
        supportFragmentManager.beginTransaction()
            .add(binding.menuContainer.id, getMenuFragment())
            .commit()

        // Rebuild the menu whenever the main user changes
        viewModel.mainUser.observe(this) {
            // Assigning a new instance first makes getMenuFragment return it instead of the
            // attached fragment, so replace swaps in a fresh menu.
            menuFragment = MenuFragment()
            supportFragmentManager.beginTransaction()
                .replace(binding.menuContainer.id, getMenuFragment())
                .commit()
        }
    }

    private fun getMenuFragment(): MenuFragment {
        if (menuFragment == null) {
            menuFragment = MenuFragment()
        }
        return menuFragment!!
    }

    /**
     * Suspends the caller until onServiceConnected resumes the continuation.
     */
    private suspend fun bindService() = suspendCoroutine {
        Log.d(TAG, "[绑定服务]开始")
        mServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                // The cast requires MainService to return its MBinder, which is only possible for
                // a service in the same process.
                service = (binder as MainService.MBinder).service
                Log.i(TAG, "[绑定服务]完成")
                it.resume(Unit)
            }

            override fun onServiceDisconnected(name: ComponentName) {
            }
        }.also {
            bindService(Intent(this, MainService::class.java), it, BIND_AUTO_CREATE)
        }
    }

    private fun tryForegroundService() {
        lifecycleScope.launch {
            // The FOREGROUND_SERVICE permission exists from API 28. Below that level, this method
            // requests no foreground start.
            if (Build.VERSION.SDK_INT >= 28) {
                Log.d(TAG, "申请前台服务权限")
                HiPermission.create(this@MainActivity)
                    .title(getString(R.string.ask_permissions))
                    .permissions(arrayListOf(PermissionItem("android.permission.FOREGROUND_SERVICE")))
                    .checkMutiPermission(object : PermissionCallback {
                        override fun onClose() {
                            Log.i(TAG, "onClose")
                        }

                        override fun onFinish() {
                            // The foreground start happens only here, after the permission flow
                            // finishes; the other callbacks only log.
                            initForegroundService()
                        }

                        override fun onDeny(permission: String, position: Int) {
                            Log.i(TAG, "onDeny")
                        }

                        override fun onGuarantee(permission: String, position: Int) {
                            Log.i(TAG, "onGuarantee")
                        }
                    })
            }
        }
    }

    internal fun initForegroundService() {
        Log.d(TAG, "启动前台服务")
        Intent(this, MainService::class.java).let {
            // The start intent carries isForegroundService set to true. startForegroundService
            // needs API 26, which the only shown caller meets through its API 28 check.
            it.putExtra("isForegroundService", true)
            startForegroundService(it)
        }
    }

    /**
     * The menu container and its background are always hidden or shown together.
     */
    fun hideMenu() {
        binding.menuContainer.visibility = View.GONE
        binding.menuBackground.visibility = View.GONE
    }

    fun showMenu() {
        binding.menuContainer.visibility = View.VISIBLE
        binding.menuBackground.visibility = View.VISIBLE

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    fun askForFinish() {
        // With exitTime starting at 0, the first press always shows the toast. Example: a press at
        // t=10000 ms records exitTime. A press at 11500 is 1500 ms later, not over 2000, so the
        // app exits; a press at 12500 would show the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(applicationContext, getString(R.string.exit_ask), Toast.LENGTH_SHORT)
                .show()
            exitTime = System.currentTimeMillis()
        } else {
            MainApplication.instance.exit()
        }
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
