/*
 * Shows one stored statistic. The fragment passes the navigation argument's id to the view model,
 * then observes the statistic it publishes. Each update fills the numeric fields, six heart-rate
 * zone bars and a line chart of ei over elapsed seconds. onCreateView binds the view and sets the
 * id. onViewCreated then configures the chart before it starts observing. flushChart replaces the
 * chart's single dataset on every update.
 */
package com.nornelin.loallout.ui.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.FragmentStatisticsBinding
import com.nornelin.loallout.ui.menu.MenuViewModel
import com.nornelin.loallout.utilities.HRPercentage
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.ArrayList
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment(R.layout.fragment_statistics) {
    private val viewModel by viewModels<StatisticsViewModel>()
    private val args: StatisticsFragmentArgs by navArgs()
    private lateinit var binding: FragmentStatisticsBinding
    /**
     * Holds the dataset currently shown; flushChart replaces it on each call instead of editing
     * it.
     */
    private var lineDataSet: LineDataSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPage(MenuViewModel.Page.Statistics)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Relies on the superclass inflating the layout given to the constructor; a null view
        // would throw here rather than later.
        binding = FragmentStatisticsBinding.bind(view!!)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = viewModel
        // Hands the id from the navigation arguments to the view model, which drives the statistic
        // observed in watchValues.
        viewModel.statisticId.value = args.statisticId
        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showMenu()
        // initChart must run before watchValues so axes, formatter and an empty dataset exist
        // before the first statistic arrives.
        initChart()
        watchValues()
    }

    /**
     * Share of list entries as a truncated whole percent, e.g. 3 of 8 gives 37; an empty list
     * gives 0 instead of dividing by zero.
     */
    private fun getTextPercentage(count: Int, list: List<*>): Int {
        if (list.isEmpty()) return 0
        return (count.toDouble() / list.size * 100).toInt()
    }

    private fun watchValues() {
        viewModel.statistic.observe(viewLifecycleOwner) { s ->
            binding.valueCal.number(s.calSum.toInt())
            binding.valueEi.number(String.format("%.1f", s.ei))
            binding.valueCk.number(String.format("%.1f", s.ckSum))
            // Duration is in milliseconds and is rounded to whole seconds (half to even), e.g.
            // 125600 ms gives 126 s, shown as "2:06".
            val second = Math.rint(s.duration / 1000.0).toInt()
            binding.valueDuration.number(String.format("%d:%02d", second / 60, second % 60))
            binding.valueMaxHr.number(s.hrMax.toString())
            binding.valueMeanHr.number(s.hrMean.toString())
            binding.textCreateAt.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
                Date(s.createAt)
            )
            var relax = 0
            var warm = 0
            var burn = 0
            var sugar = 0
            var heartLung = 0
            var max = 0
            // Each entry is truncated to Int before classification; levels not listed fall to else
            // and are counted in no zone but still in the list size, so the six shares can total
            // less than 100.
            s.hrPercentList.forEach {
                when (HRPercentage.toLevel(it.toInt())) {
                    HRPercentage.Level.Relax -> relax++
                    HRPercentage.Level.Warm -> warm++
                    HRPercentage.Level.Burn -> burn++
                    HRPercentage.Level.Sugar -> sugar++
                    HRPercentage.Level.HeartLung -> heartLung++
                    HRPercentage.Level.Max -> max++
                    else -> {}
                }
            }
            relax = getTextPercentage(relax, s.hrPercentList)
            warm = getTextPercentage(warm, s.hrPercentList)
            burn = getTextPercentage(burn, s.hrPercentList)
            sugar = getTextPercentage(sugar, s.hrPercentList)
            heartLung = getTextPercentage(heartLung, s.hrPercentList)
            max = getTextPercentage(max, s.hrPercentList)
            // Bar lengths are scaled relative to the largest zone
            val maxSize = listOf(
                relax,
                warm,
                burn,
                sugar,
                heartLung,
                max
            ).maxOrNull()!!
            // Bars are scaled to the largest zone: with shares 40 and 20 the bars get 100 and 50;
            // the list always has six items, so maxOrNull is never null.
            binding.pRelax.setPercentage(getPercentage(relax, maxSize))
            binding.pWarm.setPercentage(getPercentage(warm, maxSize))
            binding.pBurn.setPercentage(getPercentage(burn, maxSize))
            binding.pSugar.setPercentage(getPercentage(sugar, maxSize))
            binding.pHeartLung.setPercentage(getPercentage(heartLung, maxSize))
            binding.pMax.setPercentage(getPercentage(max, maxSize))
            // The text keeps the absolute share of all samples, not the scaled bar length.
            binding.pRelax.setTextPercentage(relax)
            binding.pWarm.setTextPercentage(warm)
            binding.pBurn.setTextPercentage(burn)
            binding.pSugar.setTextPercentage(sugar)
            binding.pHeartLung.setTextPercentage(heartLung)
            binding.pMax.setTextPercentage(max)
            val values = ArrayList<Entry>()
            // X is seconds since createAt as a float, e.g. a point at createAt + 90500 ms sits at
            // 90.5; points earlier than createAt get negative x.
            s.eiHistory.forEach {
                values.add(
                    Entry(
                        java.time.Duration.between(
                            Instant.ofEpochMilli(s.createAt), Instant.ofEpochMilli(it.time)
                        ).toMillis() / 1000f,
                        it.ei.toFloat()
                    )
                )
            }
            flushChart(values)
        }
    }

    private fun initChart() {
        binding.chart.apply {
            // Dashes are 10 px long with 10 px gaps and no phase offset.
            xAxis.enableAxisLineDashedLine(10f, 10f, 0f)
            axisRight.isEnabled = false
            axisLeft.enableAxisLineDashedLine(10f, 10f, 0f)
            axisLeft.setDrawTopYLabelEntry(true)
            // Pins the y axis at zero so ei values are not drawn against an auto-fitted minimum.
            axisLeft.axisMinimum = 0f
            setDrawBorders(false)
            xAxis.setDrawLabels(true)
            xAxis.labelCount = 5
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Turns axis seconds into m:ss, e.g. 125 becomes "2:05".
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return String.format(
                        "%d:%02d", (value / 60).toInt(), (value % 60).toInt()
                    )
                }
            }
            // An empty description suppresses the chart's default description label.
            description.text = ""
            legend.setDrawInside(true)
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
        }
        // Starts with an empty dataset so the chart and legend exist before any statistic is
        // loaded.
        flushChart(arrayListOf())
    }

    private fun flushChart(values: List<Entry>) {
        val lineData = binding.chart.data
        // Drops the old dataset from the existing data, if any; the data object itself is replaced
        // below.
        lineData?.removeDataSet(0)
        lineDataSet = LineDataSet(values, "").apply {
            label = getString(R.string.ei_value)
            color = Color.RED
            setDrawCircles(false)
            setDrawValues(false)
            lineWidth = 1f
            setDrawCircleHole(false)
        }
        // The chart ends up with exactly one dataset, the new one.
        binding.chart.data = LineData(lineDataSet)

        // notifyDataSetChanged recomputes axis ranges from the new data; invalidate then redraws.
        binding.chart.notifyDataSetChanged()
        binding.chart.invalidate()
    }

    /**
     * Scales thisP against maxP to 0..100, e.g. 20 of 40 gives 50; maxP of zero, as when every
     * zone is empty, gives 0 rather than dividing by zero.
     */
    private fun getPercentage(thisP: Int, maxP: Int) = if (maxP <= 0) 0 else (thisP.toDouble() / maxP * 100).toInt()
}
