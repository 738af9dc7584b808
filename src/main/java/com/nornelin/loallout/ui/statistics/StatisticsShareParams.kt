/*
 * Immutable bundle of one workout's figures and labels for the share image; every field has a
 * default, so a blank instance can seed state before real data arrives.
 */
package com.nornelin.loallout.ui.statistics

import android.graphics.Bitmap
import com.nornelin.loallout.utilities.ExerciseCalculatorV2

data class StatisticsShareParams(
    val recordTime: Long = System.currentTimeMillis(),
    val name: String = "",
    val calorie: Double = 0.0,
    val ei: Double = 0.0,
    val ck: Double = 0.0,
    val duration: Long = 0L,
    val hrMax: Int = 0,
    val hrMean: Int = 0,
    val isOfflineClass: Boolean = false,
    val shopName: String = "",
    val className: String = "",
    val header: Bitmap? = null,
    val eiValues: ExerciseCalculatorV2.EiChartData = ExerciseCalculatorV2.EiChartData((emptyList()), (emptyList())),
    val hrPercentList: List<Int> = emptyList(),
)
