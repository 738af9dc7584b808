/*
 * Drives a heart-rate band screen. The layout is bound to BandFragmentViewModel, and the fragment
 * observes its LiveData for exercise state, band connection, heart-rate percentage and chart
 * points. From these it updates the header colour, shows either the band selector or the band
 * info, sets or clears the keep-screen-on flag and redraws a line chart. Clicks reach the fragment
 * through a ClickHandler set on the binding. Every helper reads the binding, so view setup must
 * wait until onCreateView has assigned it.
 */
package com.nornelin.loallout.ui.band

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.FragmentBandBinding
import com.nornelin.loallout.ui.menu.MenuViewModel
import com.nornelin.loallout.ui.statistics.AddTagDialogFragment
import com.nornelin.loallout.utilities.colorByHRPercent
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BandFragment:Hilt_BandFragment() {
    internal val viewModel by viewModels<BandFragmentViewModel>()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:FragmentBandBinding
    /**
     * Replaced by a new data set on every flushChart call.
     */
    private var lineDataSet: LineDataSet? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPage(MenuViewModel.Page.Band)
    }

    /**
     * Set as the layout's handler variable so data-bound click expressions can reach the
     * fragment's private methods.
     */
    interface ClickHandler {
        fun openBandSelector()
        fun clickExerciseSwitch()

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBandBinding.inflate(inflater, container, false).also { v ->
            v.lifecycleOwner = viewLifecycleOwner
            v.handler = object : ClickHandler {
                override fun openBandSelector() {
                    this@BandFragment.openBandSelector()
                }

                override fun clickExerciseSwitch() {
                    this@BandFragment.clickExerciseSwitch()
                }

            }
        }
        changeBackToExit()
        return binding.root
    }

    private fun openBandSelector() {
        val dialog = BandSelectFragment()
        showGroundGlassDialog(dialog, "BandSelect")
    }


    private fun setIfExerciseKeepScreenOn() {
        // The flag goes on the activity's window, so it affects the whole activity and not just
        // this view.
        viewModel.isExercising.observe(viewLifecycleOwner) { exercising ->
            flushConnectText(exercising)
            if(exercising){
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else{
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }


    private fun flushUserInfo(){
        // The !! below relies on loadMainUser having filled userSelected before it returns. A
        // blank name sends the user to the member edit screen with that id.
        scopeLaunch {
            viewModel.userInfoRepository.loadMainUser()
            val userInfo = viewModel.userSelected.value!!
            if (userInfo.name.isBlank()){
                val direction = BandFragmentDirections
                    .actionBandFragmentToMemberEditFragment(userInfo.id, true)
                findNavController().navigate(direction)
            }
        }

    }
    private fun initView(){
        // Colours the header for 0 percent before any heart-rate value arrives.
        setBackgroundColorAndDescriptionByHRRate(0)
        showMenu()
        flushUserInfo()
        // Stays in place until the isBandConnected observer reports a connection.
        showDisconnectedView()
        binding.buttonHeader.setOnClickListener {
            onClickHeader()
        }
        // Replaces the description just set from colorByHRPercent(0); the next hrPercent value
        // overwrites it again.
        viewModel.descriptionHeartRatePercentage.value = getString(R.string.fragment_band_heart_rate_percentage_relax)
        initChart()
    }
    private fun observeExerciseResult(){
        // A null emission would throw here because of the !!.
        viewModel.hrPercent.observe(viewLifecycleOwner){
            setBackgroundColorAndDescriptionByHRRate(it!!)
        }
    }

    private fun observeUserSelectedBand(){
        viewModel.isBandConnected.observe(viewLifecycleOwner) {
            Log.d(TAG, "心率带连接状态 $it")
            if (it) {
                showConnectedView()

            } else {
                showDisconnectedView()
            }
        }

    }

    private fun flushConnectText(isExercising:Boolean){
        if(isExercising){
            binding.textBandNotConnected.setText(R.string.band_reconnect_or_select)
        } else{
            binding.textBandNotConnected.setText(R.string.band_not_connected)

        }
    }


    private fun initChart() {
        binding.chart.run {
            // Dash of 10 pixels, gap of 10 pixels, phase 0.
            this.xAxis.enableAxisLineDashedLine(10f, 10f, 0f)
            this.axisRight.isEnabled = false
            this.axisLeft.run {
                enableAxisLineDashedLine(10f, 10f, 0f)
                setDrawTopYLabelEntry(true)
                // The y axis always starts at zero, whatever the smallest entry is.
                axisMinimum = 0f
            }

            this.setDrawBorders(false)


            xAxis.run {
                setDrawLabels(true)
                labelCount = 5
                position = XAxis.XAxisPosition.BOTTOM

                valueFormatter = object: ValueFormatter(){
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // X values are treated as seconds: 125 gives 125/60 = 2 and 125 % 60 = 5,
                        // so the label is "2:05".
                        return String.format("%d:%02d", (value/60).toInt(), (value % 60).toInt())
                    }
                }

            }
            // An empty text hides the chart's default description label.
            description.text = ""

            legend.run {
                setDrawInside(true)
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                orientation = Legend.LegendOrientation.HORIZONTAL
            }
            // Starts with an empty data set so the axes and legend appear before any points
            // arrive.
            flushChart(ArrayList())
        }


    }
    private fun flushChart( values: List<Entry>) {
        // On the first call chart.data is null and nothing is removed. Later calls drop the old
        // set, although the whole LineData is replaced below anyway.
        val lineData = binding.chart.data
        if (lineData != null) {
            lineData.removeDataSet(0)
        }
        lineDataSet = LineDataSet(values, this.getString(R.string.ei_value)).apply {
            label = getString(R.string.ei_value)
            this.color = Color.RED

            setDrawCircles(false)
            setDrawValues(false)
            lineWidth = 1f
            setDrawCircleHole(false)
        }
        val data = LineData(lineDataSet)
        binding.chart.let {
            it.data = data
            // notifyDataSetChanged recomputes the axis ranges, and invalidate then triggers the
            // redraw.
            it.notifyDataSetChanged()
            it.invalidate()
        }

    }

    private fun observeValueChange() {

        observeExerciseResult()
        observeUserSelectedBand()
        // Each emitted list rebuilds the whole data set rather than appending points.
        viewModel.chartValues.observe(viewLifecycleOwner){
            flushChart(it!!)
        }
    }



    /**
     * 用户实时心率百分比 根据不同百分比返回不同颜色和说明
     */
    private fun setBackgroundColorAndDescriptionByHRRate(hrRate:Int) {
        // background is a view inside the included header layout. colorByHRPercent supplies
        // resource ids for both its colour and the description text.
        val headerBackground = binding.containerHeader.background
        val color = colorByHRPercent(hrRate)
        headerBackground.setBackgroundColor(this.resources.getColor(color.backColor, null))
        viewModel.descriptionHeartRatePercentage.value = getString(color.description)

    }



    /**
     * binding.data is set first so bound expressions see the ViewModel. The observers are
     * registered after initView, so their values override initView's defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.data = viewModel
        initView()
        setIfExerciseKeepScreenOn()
        observeValueChange()
    }




    private fun showConnectedView() {
        binding.containerBandSelector.visibility = View.GONE
        binding.containerHeader.containerBandInfo.visibility = View.VISIBLE
    }


    private fun showDisconnectedView() {
        binding.containerBandSelector.visibility = View.VISIBLE
        binding.containerHeader.containerBandInfo.visibility = View.GONE
    }

    /**
     * Suspends until the dialog calls onResult, which may pass null. Resuming a second time would
     * throw IllegalStateException.
     */
    private suspend fun askExerciseMemo(): String? = suspendCoroutine {
        AddTagDialogFragment(object : AddTagDialogFragment.ResultHandler {
            override fun onResult(tag: String?) {
                it.resume(tag)
            }

        }).show(childFragmentManager, "")
    }

    private fun clickExerciseSwitch(){
        // A null value counts as not exercising, so the tap starts an exercise.
        if(viewModel.isExercising.value == true){
            // Launched in the fragment's lifecycleScope, so stopExercise runs only after the memo
            // dialog returns.
            lifecycleScope.launch {
                val remark = askExerciseMemo()
                viewModel.stopExercise(remark)
            }
        } else{
            viewModel.beginExercise()
        }
    }

    override fun onResume() {
        super.onResume()
        showMenu()
        onPage(MenuViewModel.Page.Band)
    }

    private fun onClickHeader(){
        // Reads the repository's state directly instead of viewModel.isExercising. While
        // exercising, switching members is refused with a toast.
        if(viewModel.exerciseRepository.isExercising.value == true){
            Toast.makeText(requireContext(), getString(R.string.please_select_member_after_exercise_stop), Toast.LENGTH_SHORT).show()
        } else{
            pickUserDialog()
        }
    }


    private fun pickUserDialog() {
        lifecycleScope.launch {
            val list = viewModel.userInfoRepository.userList()
            // Stays -99 if the selected user's id is not in the list, so no row starts checked.
            // With duplicate ids, the last match wins.
            var checkedItem = -99
            val userSelected = viewModel.userSelected.value!!
            for ((i, u) in list.withIndex()) {
                if (u.id == userSelected.id) {
                    checkedItem = i
                }
            }
            // Names are copied in list order so the dialog's which index maps straight back into
            // list.
            val items = Array(list.size) { "" }

            for ((i, u) in list.withIndex()) {
                items[i] = u.name

            }

            val builder = AlertDialog.Builder(this@BandFragment.requireActivity())
            builder.setTitle(R.string.select_member)
                .setSingleChoiceItems(items, checkedItem){ dialog, which ->
                    val user = list[which]
                    // selectUser suspends, so it runs in its own coroutine and the dialog closes
                    // without waiting for it.
                    lifecycleScope.launch {
                        viewModel.userInfoRepository.selectUser(user)
                    }
                    dialog.dismiss()
                }

            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }
}
