/*
 * Shows a selectable list of opponents, each with a name, a head image and a signal strength that
 * is randomized every second. onCreateView builds the adapter from the shared
 * TopListSelectViewModel and registers an observer that swaps in each new opponents list while
 * keeping selections by name. onViewCreated then publishes five opponents, which reaches that
 * observer. Bluetooth permission is requested when the view is created, and once it is granted a
 * band selection dialog appears if no band is chosen yet.
 */
package com.nornelin.loallout.ui.toplist

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.FragmentTopListSelectBinding
import com.nornelin.loallout.databinding.ItemTopListOpponentSelectBinding
import com.nornelin.loallout.ui.BaseFragment
import com.nornelin.loallout.ui.band.bandRssi
import com.nornelin.loallout.ui.band.BandSelectFragment
import com.nornelin.loallout.ui.toplist.TopListSelectViewModel.Opponent
import com.nornelin.loallout.utilities.BandFragmentHelper
import com.nornelin.loallout.utilities.PermissionRequestCode
import com.nornelin.loallout.viewmodels.BandViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * Both view models are activity-scoped, so the opponents list and its selection flags survive
 * leaving and re-entering this fragment within the same activity.
 */
@AndroidEntryPoint
class TopListSelectFragment : Hilt_TopListSelectFragment() {

    /**
     * Set in onCreateView, and the return at the end of that method relies on it being non-null.
     */
    private var binding : FragmentTopListSelectBinding? = null

    private val topListSelectViewModel: TopListSelectViewModel by activityViewModels()
    private val bandViewModel: BandViewModel by activityViewModels()

    private val bandFragmentHelper = BandFragmentHelper(this)

    /**
     * Identifies this fragment's request in onRequestPermissionsResult, and using the enum ordinal
     * keeps it distinct from other entries' codes.
     */
    private val bluetoothPermissionRequestCode = PermissionRequestCode.BandTopListSelectFragmentBluetooth.ordinal

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility", "PrivateResource")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        hideMenu()

        binding = FragmentTopListSelectBinding.inflate(inflater, container, false).apply {

            // listAdapter must be set here, before the observer below reads it through getAll(). It
            // starts with the current opponents, so their selection carries over to a new list.
            adapter = ListAdapter(requireContext(), ArrayList(topListSelectViewModel.opponents.value!!)).also { listAdapter = it }

            callback = object : Callback {
                override fun selectBands() {
                    val action =
                        TopListSelectFragmentDirections.actionTopListSelectFragmentToTopListFragment()
                    findNavController().navigate(action)
                }

                override fun back() {
                    findNavController().popBackStack()
                }

            }
        }

        // Each new list holds fresh Opponent objects, so the selection flags are copied from the
        // adapter's previous items by name. For example, if an opponent named 路飞 was checked
        // before, the new 路飞 is checked too. Names that are not in the old data keep their own
        // flag.
        topListSelectViewModel.opponents.observe(viewLifecycleOwner) {
            val oldData = listAdapter.getAll()

            it.forEach { opponent ->
                if (oldData.containsKey(opponent.name)) {
                    opponent.isSelected.value = oldData[opponent.name]!!.isSelected.value
                }
            }

            // Clearing and then adding replaces the contents in place, so the same adapter
            // instance stays attached to the list view.
            listAdapter.clear()
            listAdapter.addAll(it)
            listAdapter.notifyDataSetChanged()
        }

        binding?.listView?.let {
            it.isClickable = true
            it.setOnItemClickListener { parent, _, position, _ ->
                val item = parent.getItemAtPosition(position) as Opponent
                // Flipping the opponent's own flag means getAll reads it later, so a click
                // survives the next list replacement. The !! expects the flag to hold a value.
                item.isSelected.value = !item.isSelected.value!!
                listAdapter.notifyDataSetChanged()
            }
        }

        return binding!!.root
    }

    /**
     * Initialised in onCreateView before any observer or click handler uses it, and reading it
     * earlier throws.
     */
    lateinit var listAdapter: ListAdapter

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result of this request arrives in onRequestPermissionsResult below.
        bandFragmentHelper.askForPermissionsThen(bluetoothPermissionRequestCode)

        val opponent02 = Opponent().apply {
            name = "零二"
            head = R.drawable.example_02
        }
        val opponent07 = Opponent().apply {
            name = "路飞"
            head = R.drawable.example_lufei
        }

        val opponent08 = Opponent().apply {
            name = "佐助"
            head = R.drawable.example_zuozhu
        }

        val opponent09 = Opponent().apply {
            name = "鸣人"
            head = R.drawable.example_mingren
        }

        val opponent03 = Opponent().apply {
            name = "一护"
            head = R.drawable.example_heiqi
        }

        // Give every opponent a new random signal strength once per second
        viewLifecycleOwner.lifecycleScope.launch {
            // This loop is cancelled when the view is destroyed. Each tick
            // redraws every row through notifyDataSetChanged().
            delay(1000)
            while (true) {
                // random() on an IntRange includes both ends, so each value is one of the 129
                // integers from -128 to 0.
                opponent02.rssi.value = (-128..0).random()

                opponent07.rssi.value = (-128..0).random()
                opponent08.rssi.value = (-128..0).random()
                opponent09.rssi.value = (-128..0).random()
                opponent03.rssi.value = (-128..0).random()
                listAdapter.notifyDataSetChanged()
                delay(1000)
            }
        }

        // Publishing the list reaches the observer set in onCreateView, which merges earlier
        // selections into these new objects before refilling the adapter. The loop above keeps
        // updating these same objects.
        topListSelectViewModel.opponents.value = arrayListOf(opponent02,
            opponent07, opponent08, opponent09,
            opponent03)

    }

    @Suppress("ConvertTwoComparisonsToRangeCheck")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any request code other than this fragment's own is ignored.
        when (requestCode) {
            bluetoothPermissionRequestCode -> {
                // An empty grantResults (the request was cancelled) is not accepted.
                val accept = grantResults.isNotEmpty() && grantResults.all { it != PackageManager.PERMISSION_DENIED }
                if (accept) {
                    onBluetoothPermissionAcquired()
                }
            }
        }
    }

    private fun onBluetoothPermissionAcquired() {
        // The dialog is shown only when no band MAC is stored, and with a band already selected
        // nothing happens.
        if (bandViewModel.data.bandUserSelected.mac.value.isNullOrEmpty()) {
            showGroundGlassDialog(BandSelectFragment(), "bandSelect")
        }
    }

    /**
     * Assigned to the binding's callback in onCreateView. selectBands navigates to the top list
     * screen and back pops this fragment.
     */
    interface Callback {
        fun selectBands()
        fun back()
    }

    class ListAdapter(context: Context, data: List<Opponent>)
        : ArrayAdapter<Opponent>(context, R.layout.item_top_list_opponent_select, data) {

        /**
         * Keyed by name, so when names repeat the later item overwrites the earlier one, and an
         * empty adapter yields an empty map.
         */
        fun getAll() : HashMap<String, Opponent> {
            val result = hashMapOf<String, Opponent>()
            if (count > 0) {
                for (i in 0 until count) {
                    this.getItem(i)?.let {
                        result.put(it.name, it)
                    }
                }
            }
            return result
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new row is inflated on each call, and convertView only supplies its context when
            // present.
            val binding = ItemTopListOpponentSelectBinding.inflate(
                LayoutInflater.from(convertView?.context ?: context),
                parent,
                false
            )
            // The !! calls here expect every item and its isSelected flag to be non-null.
            val data = getItem(position)!!

            binding.checkBox.isChecked = data.isSelected.value!!

            binding.textName.text = data.name

            binding.imageView6.bandRssi(data.rssi.value)

            binding.imageHead.setImageResource(data.head)

            return binding.root
        }

    }
}
