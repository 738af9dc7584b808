/*
 * Lets the user pick a heart-rate band from a Bluetooth scan list. On view creation it asks for
 * Bluetooth and fine-location permissions, then runs a chain: Bluetooth must be on, location must
 * be on (checked only on API 28 and up), and then the view model starts scanning. Each scan result
 * set from viewModel.result is copied into the shared list, and the adapter redraws, switching
 * between the list label and the empty-state text. Tapping a row stops scanning, passes the chosen
 * Scan to viewModel.selectBand and dismisses the dialog, with a toast on any failure.
 */
package com.nornelin.loallout.ui.band

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.nornelin.loallout.R
import com.nornelin.loallout.data.repository.BandRepository.Scan
import com.nornelin.loallout.databinding.FragmentBandSelectBinding
import com.nornelin.loallout.databinding.ItemBandToBeSelectedBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem

/**
 * 手环选择/搜索 fragment
 */
@AndroidEntryPoint
class BandSelectFragment : Hilt_BandSelectFragment(50) {
    /**
     * Tag used for every Log call in this fragment.
     */
    companion object {
        private const val TAG = "BandSelectFragment"
    }
    private lateinit var binding: FragmentBandSelectBinding
    private val viewModel by viewModels<BandSelectViewModel>()

    /**
     * Backing list handed to the ArrayAdapter, so it is changed in place and the adapter is
     * notified rather than the list being replaced.
     */
    private val list = arrayListOf<Scan>()
    /**
     * One reused Toast whose text is swapped per message; lazy because requireContext only works
     * once the fragment is attached.
     */
    private val toast by lazy {
        Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
    }
    /**
     * Lazy because it needs binding, which is lateinit; its first access at binding.bandAdapter in
     * onCreateView comes after binding is assigned.
     */
    private val adapter by lazy {
        BandListAdapter(requireContext(), list, binding)
    }

    // 选择开启蓝牙，返回之后检查位置信息
    private lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>
    // 选择开启位置，返回之后触发扫描
    private lateinit var enableLocationLauncher: ActivityResultLauncher<Intent>


    class BandListAdapter(
        context: Context,
        data: List<Scan>,
        val binding: FragmentBandSelectBinding,
    ) : ArrayAdapter<Scan>(context, R.layout.item_band_to_be_selected, data) {
        // Runs after every refresh: with a count of 0 (for example, an empty scan result),
        // textNoBand is shown and textView is hidden; any other count does the reverse.
        override fun notifyDataSetChanged() {
            super.notifyDataSetChanged()
            if (count == 0) {
                binding.textView.visibility = View.GONE
                binding.textNoBand.visibility = View.VISIBLE
            } else {
                binding.textNoBand.visibility = View.GONE
                binding.textView.visibility = View.VISIBLE
            }
        }
        // Inflates a fresh row on every call, using convertView only for its context; getItem is
        // forced non-null, so position must lie within the current list.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val context = convertView?.context ?: context
            val binding = ItemBandToBeSelectedBinding.inflate(LayoutInflater.from(context), parent, false)
            val scan = getItem(position)!!
            binding.run {
                checkBoxBand.text = scan.name
                textName.text = scan.userName
                imageRssi.bandRssi(scan.rssi)
            }
            return binding.root
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBandSelectBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        // This first read of the lazy adapter creates it with the binding that was just inflated.
        binding.bandAdapter = adapter


        // Launchers are registered here, before the fragment starts, as the Activity Result API
        // requires; on RESULT_OK the chain goes on to the location check, otherwise it stops with
        // a toast.
        enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                enableLocation()
            }
            else {
                toast.setText(R.string.error_bluetooth_disable)
                toast.show()
            }
        }

        // The settings screen's result code is ignored; instead the location state is queried
        // again, and below API 28 the scan starts with no check.
        enableLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (locationManager.isLocationEnabled) {
                    scanStart()
                }
                else {
                    toast.setText(R.string.error_location_disable)
                    toast.show()
                }
            }
            else {
                scanStart()
            }
        }
        return binding.root
    }

    @SuppressLint("MissingPermission")
    private fun scanStart() {
        lifecycleScope.launch {
            viewModel.scanStart()
        }
    }
    /**
     * Called on a row tap and in onDestroy, so scanning ends both when a band is chosen and when
     * the fragment goes away.
     */
    internal fun scanStop() {
        viewModel.scanStop()
    }

    /**
     * Has three outcomes: no adapter shows a toast and stops; Bluetooth off launches the system
     * enable request and continues in enableBluetoothLauncher's callback; Bluetooth on goes
     * straight to enableLocation.
     */
    @SuppressLint("MissingPermission")
    private fun enableBluetooth() {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            toast.setText(R.string.error_bluetooth_not_support)
            toast.show()
        } else if (bluetoothAdapter.isEnabled == false) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothLauncher.launch(enableBtIntent)
        } else {
            enableLocation()
        }
    }
    /**
     * Makes the same check as the location launcher callback, but here a disabled location leads
     * to a dialog instead of a toast.
     */
    private fun enableLocation() {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (locationManager.isLocationEnabled) {
                scanStart()
            }
            else {
                askLocation()
            }
        } else {
            scanStart()
        }
    }
    /**
     * Waits 300 ms inside lifecycleScope, so the dialog is never built if the fragment is
     * destroyed first. The dialog cannot be cancelled: Cancel only shows a toast and no scan
     * starts, while OK opens the location settings through enableLocationLauncher, whose callback
     * checks again.
     */
    private fun askLocation() {
        lifecycleScope.launch {
            delay(300)
            AlertDialog.Builder(context)
                .setIcon(R.drawable.ic_dialog_info)
                .setTitle("蓝牙扫描失败")
                .setCancelable(false)
                .setMessage("未开启位置信息，是否前往开启")
                .setNegativeButton("取消") { _, _ ->
                    Toast.makeText(requireContext(), "未开启位置信息，无法扫描", Toast.LENGTH_SHORT).show()
                }
                .setPositiveButton("确定") { _, _ ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    enableLocationLauncher.launch(intent)
                }
                .show()
        }
    }

    /**
     * Requests Bluetooth, Bluetooth admin and fine location together. Only onFinish moves the
     * chain on to enableBluetooth; close and deny just log, so the scan never starts on those
     * paths.
     */
    private fun askBluetoothPermissions() {
        val permissions = arrayListOf<PermissionItem>()

        val permissionMsg = getString(R.string.necessary_permissions_to_connect_the_heart_rate_band)
        permissions.add(PermissionItem(Manifest.permission.BLUETOOTH, getString(R.string.bluetooth), android.R.drawable.stat_sys_data_bluetooth))
        permissions.add(PermissionItem(Manifest.permission.BLUETOOTH_ADMIN))
        permissions.add(PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, getString(R.string.location_info), R.drawable.permission_ic_location))

        HiPermission.create(requireActivity())
            .title(getString(R.string.ask_permissions))
            .permissions(permissions)
            .style(R.style.PermissionStyle)
            .msg(permissionMsg)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {
                    Log.i(TAG, "onClose")
                }
                override fun onFinish() {
                    enableBluetooth()
                }
                override fun onDeny(permission: String, position: Int) {
                    Log.i(TAG, "onDeny")
                }
                override fun onGuarantee(permission: String, position: Int) {
                    Log.i(TAG, "onGuarantee")
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnSelected()
        // Each emission replaces the whole list contents, never appending to them.
        viewModel.result.observe(viewLifecycleOwner) {
            list.clear()
            list.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // 申请权限成功 -> enableBluetooth
        askBluetoothPermissions()
    }
    private fun setOnSelected() {
        // Each tap runs in lifecycleScope; stopping the scan comes first so scanning does not
        // continue while the selection is made.
        binding.listViewSelectBand.setOnItemClickListener { _, _, i, _ ->
            lifecycleScope.launch {
                try {
                    scanStop()
                    // Reads through binding.bandAdapter, which is the same instance as adapter, so
                    // index i matches the row tapped in list.
                    val scan = binding.bandAdapter!!.getItem(i) as Scan
                    viewModel.selectBand(scan)
                    // An exception from stopping, selecting or dismissing (including a null
                    // dialog) is caught below and reported as a connection failure.
                    dialog!!.dismiss()
                } catch (e: Exception) {
                    Log.e(TAG, "setOnSelected: ", e)
                    Toast.makeText(requireContext(), "连接失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scanStop()
    }

    // 接收广播
    private val receiver = object : BroadcastReceiver() {
        // Accepts only whole names made of CL830 or CL831, a hyphen and exactly seven digits, for
        // example CL831-1234567.
        private val regex = Regex("^CL83[01]-\\d{7}$")

        @Suppress("DEPRECATION")
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    // Matching devices are only logged; nothing here adds them to list or the
                    // adapter.
                    val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    if (device != null && device.name != null && regex.matches(device.name)) {
                        Log.i(TAG, "发现 : ${device.name} ${device.address}")
                    }
                }
                else -> {}
            }
        }
    }
}
