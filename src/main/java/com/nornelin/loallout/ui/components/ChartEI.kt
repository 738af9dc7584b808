/*
 * Shows two line series in a chart built with a charting library's LineChart, hosted inside
 * Compose through AndroidView under a title text. The factory lambda builds and styles the chart
 * once, and the update lambda rebuilds both data sets from the given EiChartData and redraws. Null
 * data yields empty series. initDataSet applies the line styling that both series share.
 */
package com.nornelin.loallout.ui.components

import android.graphics.Color
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.nornelin.loallout.R
import com.nornelin.loallout.ui.theme.MainTheme
import com.nornelin.loallout.utilities.ExerciseCalculatorV2
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

@Composable
fun ChartEI(
    data: ExerciseCalculatorV2.EiChartData?,
    modifier: Modifier = Modifier,
) {
    MainTheme {
        // Labels are resolved here in composable scope because stringResource cannot be called
        // inside the non-composable update lambda, which only captures these values.
        val lineEIAllName = stringResource(id = R.string.ei_value)
        val lineEI1Name = stringResource(id = R.string.ei_value1)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier,
        ) {
            Text(
                text = stringResource(id = R.string.ei_chart),
                modifier = Modifier.padding(8.dp),
                fontSize = 16.sp
            )
            // The factory runs when the view is first created, and update runs after it and again
            // on recompositions. So styling lives in the factory and data binding lives in update.
            AndroidView(
                factory = { context ->
                    LineChart(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        // Dashes are 10 px drawn and 10 px skipped, with phase 0. The left axis
                        // below uses the same pattern.
                        xAxis.enableAxisLineDashedLine(10f, 10f, 0f)
                        axisRight.isEnabled = false
                        axisLeft.apply {
                            enableAxisLineDashedLine(10f, 10f, 0f)
                            setDrawTopYLabelEntry(true)
                            // The y axis is pinned at zero, so the baseline stays at 0 even when
                            // every value is well above it.
                            axisMinimum = 0f
                        }
                        setDrawBorders(false)
                        xAxis.setDrawLabels(true)
                        xAxis.setLabelCount(5)
                        xAxis.position = XAxis.XAxisPosition.BOTTOM
                        // x values are shown as m:ss
                        xAxis.valueFormatter = object : ValueFormatter() {
                            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                                // X values are treated as seconds and shown as minutes:seconds.
                                // For example, 125f gives 125/60 → 2 and 125%60 → 5, so the label
                                // is "2:05".
                                return "%d:%02d".format((value / 60).toInt(),
                                    (value % 60).toInt()
                                )
                            }
                        }
                        // An empty description keeps the chart from drawing its default
                        // description label.
                        description.text = ""
                        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
                        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                        legend.orientation = Legend.LegendOrientation.HORIZONTAL
                    }
                },
                modifier = Modifier.height(180.dp),
                update = {
                    val (eiEntries, ei5Entries) = data?.let {
                        // When data is null, both lists are empty, so the chart gets an empty
                        // LineData and clears any earlier series. The ei5Min set is added to
                        // LineData before eiAll.
                        data.eiAll to data.ei5Min
                    } ?: (emptyList<Entry>() to emptyList())
                    val lineDataSetEiAll = LineDataSet(eiEntries, lineEIAllName)
                    val lineDataSetEi5 = LineDataSet(ei5Entries, lineEI1Name)
                    initDataSet(lineDataSetEiAll)
                    initDataSet(lineDataSetEi5)
                    lineDataSetEiAll.label = lineEIAllName
                    lineDataSetEi5.label = lineEI1Name
                    lineDataSetEiAll.color =
                        Color.RED
                    lineDataSetEi5.color =
                        0xFFBB86FC.toInt()
                    it.data = LineData(lineDataSetEi5, lineDataSetEiAll)
                    it.notifyDataSetChanged()
                    it.invalidate()
                }
            )
        }
    }
}

/**
 * Renders the chart with two short two-point series so the layout can be inspected without real
 * exercise data.
 */
@Preview
@Composable
fun ChartEIPreview() {
    ChartEI(
        ExerciseCalculatorV2.EiChartData(
            listOf(Entry(1f, 1f), Entry(2f, 1.4f)),
            listOf(Entry(1f, 1.3f), Entry(2f, 2.4f)),
        )
    )
}

/**
 * Turns off point circles and per-point value labels and sets a 1 px line. ChartEI calls this
 * before it assigns each set's label and color.
 */
fun initDataSet(lineDataSet: LineDataSet) {
    lineDataSet.setDrawCircles(false)
    lineDataSet.setDrawValues(false)
    lineDataSet.lineWidth = 1f
    lineDataSet.setDrawCircleHole(false)
}
