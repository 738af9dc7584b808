/*
 * Shows saved statistics records as a scrolling list, with detail and delete actions on each row.
 * flushData gets the records from the view model's suspending getList in the fragment's lifecycle
 * scope. It then shows or hides the empty-state image and text and installs a new Adapter. A row's
 * detail button navigates with that record's statisticId. Its delete button opens a confirmation
 * dialog, and the OK path deletes the record and calls flushData again.
 */
package com.nornelin.loallout.ui.statistics

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.StatisticsListFragmentBinding
import com.nornelin.loallout.databinding.StatisticsListOneItemBinding
import com.nornelin.loallout.ui.menu.MenuViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StatisticsListFragment : Hilt_StatisticsListFragment(R.layout.statistics_list_fragment) {

    private lateinit var binding: StatisticsListFragmentBinding
    internal val viewModel: StatisticsListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StatisticsListFragmentBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        flushData()
    }

    override fun onResume() {
        super.onResume()
        showMenu()
        flushData()
        onPage(MenuViewModel.Page.Statistics)
    }

    /**
     * Reloads the whole list and swaps in a new adapter rather than updating rows in place. An
     * empty list shows the no-record image and text above an empty RecyclerView.
     */
    internal fun flushData() {
        lifecycleScope.launch {
            val list = viewModel.getList()
            if (list.isEmpty()) {
                binding.imageNoRecord.visibility = View.VISIBLE
                binding.textNoRecord.visibility = View.VISIBLE
            } else {
                binding.imageNoRecord.visibility = View.GONE
                binding.textNoRecord.visibility = View.GONE
            }
            binding.recyclerView.adapter = Adapter(list)
        }
    }

    private fun showDeleteConfirmation(data: StatisticsListViewModel.Data) {
        // When no activity is attached, the method returns without showing a dialog.
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setPositiveButton(R.string.ok) { dialog, which ->
                lifecycleScope.launch {
                    viewModel.delete(data)
                    flushData()
                    dialog.dismiss()
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            .setMessage(R.string.delete_confirm)
            .setTitle(R.string.cannot_recover_after_deletion)
            .create()
            .show()
    }

    /**
     * The parent is passed only for layout params and the view is not attached, because
     * RecyclerView adds it itself.
     */
    inner class NormalHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(
            context
        ).inflate(R.layout.statistics_list_one_item, parent, false)
    ) {
        val binding = StatisticsListOneItemBinding.bind(itemView)
    }

    /**
     * Holds a fixed snapshot of the records; new data arrives only when flushData builds another
     * Adapter.
     */
    inner class Adapter(private val recordList: List<StatisticsListViewModel.Data>) :
        RecyclerView.Adapter<NormalHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalHolder {
            return NormalHolder(parent)
        }

        override fun onBindViewHolder(holder: NormalHolder, position: Int) {
            val data = recordList[position]

            with(holder.binding) {
                imageHead.src(data.head)
                textName.text = data.name

                // Date reads createAt as milliseconds since the epoch, and the text is formatted
                // in the device's default locale.
                val date = Date(data.createAt)
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                // Both branches set visibility because holders are recycled; without this, a row
                // reused from one with a blank memo would keep the memo hidden.
                if (data.memo.isNullOrBlank()) {
                    textMemo.visibility = View.GONE
                } else {
                    textMemo.visibility = View.VISIBLE
                    textMemo.text = data.memo
                }
                textStartTime.text = format.format(date)
                valueCalSum.number(data.calSum)
                valueEiSum.number(data.ei)
                valueCK.number(data.ckSum)
                // duration is in milliseconds, shown as whole minutes
                val duration = Math.rint(data.duration / 1000 / 60.0).toInt()
                textDuration.text = " $duration "
                // The listeners are replaced on every bind, so a recycled holder acts on the
                // record it now shows.
                buttonDetail.setOnClickListener {
                    findNavController().navigate(
                        StatisticsListFragmentDirections.actionStatisticsListFragmentToStatisticsFragment(
                            data.statisticId
                        )
                    )
                }
                buttonDelete.setOnClickListener {
                    showDeleteConfirmation(data)
                }

            }
        }

        override fun getItemCount() = recordList.size

    }
}
