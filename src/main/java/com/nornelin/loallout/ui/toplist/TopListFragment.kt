/*
 * Shows a ranked list of exercise values for the current user and the opponents selected in a
 * shared activity view model, with each row's bar scaled to the leader. onCreateView builds one
 * UserData per participant, stores each in the view model's users map, and hands the same objects
 * to ListAdapter. Observers on every entry's isOnline and exerciseCal LiveData redraw the list or
 * rebuild it in descending order. onViewCreated then starts two coroutines that raise five named
 * entries' values over time, and those changes flow through the same observers.
 */
package com.nornelin.loallout.ui.toplist

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.FragmentTopListBinding
import com.nornelin.loallout.databinding.ItemTopListOneBinding
import com.nornelin.loallout.viewmodels.BandViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopListFragment : Hilt_TopListFragment(R.layout.fragment_top_list) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideMenu()
    }

    lateinit var binding: FragmentTopListBinding

    class ListAdapter(context: Context, data: List<TopListViewModel.UserData>,
                      private val topListViewModel: TopListViewModel, private val userSelfName:String)
        : ArrayAdapter<TopListViewModel.UserData>(context, R.layout.item_top_list_one, data) {

        /**
         * Reads the row's name, color, online flag and values from the shared UserData, and also
         * writes the current user's rank into the view model whenever that user's row is drawn.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A fresh row binding is inflated on every call
            val binding = ItemTopListOneBinding.inflate(
                LayoutInflater.from(convertView?.context ?: context), parent, false
            )
            val data = getItem(position)!!

            // The comparison is by name only, so another participant with the same name would also
            // overwrite the rank.
            if (data.name == userSelfName) {
                topListViewModel.userRanking.value = "第${position + 1}名"
            }

            binding.apply {
                textName.text = data.name
                textIndex.text = (position + 1).toString()

                imageHead.setImageDrawable(data.headImage)
                if (data.isOnline.value == true) {
                    textName.setTextColor(Color.WHITE)
                    textOffline.visibility = View.INVISIBLE
                } else {
                    textName.setTextColor(Color.GRAY)
                    textOffline.visibility = View.VISIBLE
                }
                textNum.text = "%.2f".format(data.exerciseCal.value)
                // This relies on onCreateView having set a color on every entry before it reaches
                // the adapter.
                backgroundAll.setColor(data.color.value!!)
                backgroundAll.setPercentage(data.percentage)
            }

            return binding.root
        }
    }

    /**
     * The current user's entry, which is always added first and colored blue; its name is the key
     * in the users map and the match used by the adapter for the rank text.
     */
    private val userSelf = TopListViewModel.UserData()

    private val topListViewModel by viewModels<TopListViewModel>()
    private val topListSelectViewModel by activityViewModels<TopListSelectViewModel>()
    private val bandViewModel by activityViewModels<BandViewModel>()

    private lateinit var adapter: ListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The layout id given to the superclass constructor is what lets super.onCreateView return
        // a view that this binding can attach to.
        binding = FragmentTopListBinding.bind(view!!)
        binding.lifecycleOwner = viewLifecycleOwner

        val userData = mutableListOf<TopListViewModel.UserData>()

        // When opponents is null, nothing is added, including the current user, so the list and
        // the observers stay empty.
        topListSelectViewModel.opponents.value?.apply {
            userSelf.color.value = Color.BLUE
            userData.add(userSelf)
            // Entries are keyed by name, so a later entry with a duplicate name replaces the
            // earlier one in the map but both stay in the list.
            topListViewModel.users[userSelf.name] = userSelf

            for (one in this) {
                if (one.isSelected.value == true) {
                    val oneUserData = TopListViewModel.UserData().apply {
                        name = one.name
                        headImage = resources.getDrawable(one.head, null)
                        color.value = (-0x1FFFFFF until -0x1000000).random()
                    }
                    userData.add(oneUserData)
                    topListViewModel.users[one.name] = oneUserData
                }
            }
        }

        binding.data = topListViewModel

        adapter = ListAdapter(requireContext(), userData, topListViewModel, userSelf.name)
        binding.listAdapter = adapter

        // Observers are tied to the view lifecycle, so a recreated view registers fresh ones on
        // the same retained map.
        topListViewModel.users.forEach {
            it.value.isOnline.observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
            }
            it.value.exerciseCal.observe(viewLifecycleOwner) {
                // maxNum only grows, so a bar keeps its scale against the highest value seen so
                // far. For example, with maxNum 4 and a user at 2, that user's percentage becomes
                // 0.5.
                val max = it.let {
                    if (it > topListViewModel.maxNum) {
                        topListViewModel.maxNum = it
                    }
                    topListViewModel.maxNum
                }
                val userList = mutableListOf<TopListViewModel.UserData>()
                topListViewModel.users.forEach { one ->
                    if (max == 0f) {
                        one.value.percentage = 1f
                    } else {
                        one.value.percentage = one.value.exerciseCal.value!!/max
                    }
                    userList.add(one.value)
                }
                // The list is rebuilt and re-sorted on each change to any user's value, so the row
                // position and the rank text follow the latest totals.
                userList.sortByDescending { one ->
                    one.exerciseCal.value
                }
                adapter.apply {
                    clear()
                    addAll(userList)
                    notifyDataSetChanged()
                }
            }
        }

        observeUserSelectedBand()

        observeExerciseResult()

        return binding.root
    }

    private fun observeExerciseResult() {
        // These two strings are held in the view model for the layout binding and are formatted to
        // two decimals.
        userSelf.exerciseCal.observe(viewLifecycleOwner) {
            topListViewModel.exerciseCal.value = "%.2f".format(it)
        }
        userSelf.ck.observe(viewLifecycleOwner) {
            topListViewModel.ck.value = "%.2f".format(it)
        }
    }

    private fun observeUserSelectedBand() {
        // Mirrors the selected band's connection state into the current user's online flag, which
        // then triggers the isOnline observer and redraws the list.
        bandViewModel.data.bandUserSelected.isBandConnected.observe(viewLifecycleOwner) {
            userSelf.isOnline.value = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A lookup returns null when that name was not selected, and the safe calls below then
        // leave that entry untouched.
        val user1 = topListViewModel.users["一护"]
        val user2 = topListViewModel.users["鸣人"]
        val user3 = topListViewModel.users["佐助"]
        val user4 = topListViewModel.users["零二"]
        val user5 = topListViewModel.users["路飞"]
        // Every 500 ms this adds 0 to 0.10. After about 11 ticks it goes offline for 5 s, then the
        // count restarts. The loops end with the view and start again with the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            user5?.isOnline?.value = true
            var count = 1
            while (true) {
                delay(500)
                user5?.exerciseCal?.apply {
                    value = value!!.plus((0..10).random() / 100f)
                }
                if (count > 10) {
                    user5?.isOnline?.value = false
                    delay(5000)
                    user5?.isOnline?.value = true
                    // Resetting to 0 before the increment sets count back to 1, so each later
                    // cycle is as long as the first.
                    count = 0
                }
                count++
            }
        }
        // After a 3 s wait, four entries go online and each gains between 0 and 0.50 every 500 ms;
        // an entry whose value is null stays null.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            user1?.isOnline?.value = true
            user2?.isOnline?.value = true
            user3?.isOnline?.value = true
            user4?.isOnline?.value = true

            while (true) {
                user1?.exerciseCal?.apply {
                    value = value?.plus((0..50).random() / 100f)
                }
                user2?.exerciseCal?.apply {
                    value = value?.plus((0..50).random() / 100f)
                }
                user3?.exerciseCal?.apply {
                    value = value?.plus((0..50).random() / 100f)
                }
                user4?.exerciseCal?.apply {
                    value = value?.plus((0..50).random() / 100f)
                }
                delay(500)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
