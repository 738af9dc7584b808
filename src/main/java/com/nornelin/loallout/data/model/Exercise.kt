/*
 * Tracks one exercise session: each heart-rate reading passed to calculate adds calories while
 * exercising, updates max and mean heart rate, and rebuilds the chart points. beginExercise clears
 * the totals and starts a timer that posts the elapsed time, and stopExercise stops it. calculate
 * and the session switches set LiveData values directly, so they must run on the main thread. Only
 * the timer task posts from its own thread.
 */
package com.nornelin.loallout.data.model

import androidx.lifecycle.MutableLiveData
import com.nornelin.loallout.data.entity.HeartRatePoint
import com.nornelin.loallout.utilities.ExerciseCalculator
import com.github.mikephil.charting.data.Entry
import java.time.Duration
import java.time.Instant
import java.util.Timer
import java.util.TimerTask

class Exercise {
    val calorie = MutableLiveData(0.0)
    val ck = MutableLiveData(0.0)
    val exerciseCalorie = MutableLiveData(0.0)
    /**
     * Zero point for both the elapsed-time text and the x values of the whole-session chart.
     */
    private var exerciseBeginTime = Instant.now()
    /**
     * True while exercising, so the chart shows only the last 300 seconds; stopExercise sets it
     * false, and the chart then plots every stored point from the begin time.
     */
    private var isChart5MinRunTime = true
    var isExercising = MutableLiveData(false)
    private var exerciseTimer = Timer()

    val exerciseTimeText = MutableLiveData("00:00:00")

    val hrMean = MutableLiveData(0)
    val hrMax = MutableLiveData(0)
    private val hrList = arrayListOf<HeartRatePoint>()
    val chartValues: MutableLiveData<ArrayList<Entry>> = MutableLiveData(arrayListOf())

    private fun beginTimer() {
        exerciseBeginTime = Instant.now()
        // A cancelled java.util.Timer cannot schedule again, so each start builds a new one.
        exerciseTimer = Timer()
        exerciseTimer.schedule(object : TimerTask() {
            override fun run() {
                // Whole seconds are split into hours, minutes and seconds; 3725 seconds becomes
                // "01:02:05".
                val timeDiff = Duration.between(exerciseBeginTime, Instant.now()).seconds
                val time = String.format(
                    "%02d:%02d:%02d",
                    timeDiff / 3600,
                    timeDiff % 3600 / 60,
                    timeDiff % 60
                )
                // postValue, because the TimerTask runs on the timer's thread; it repeats every
                // 200 ms from a zero delay.
                exerciseTimeText.postValue(time)
            }
        }, 0, 200)
    }

    private fun stopTimer() {
        exerciseTimer.cancel()
        exerciseTimeText.value = "00:00:00"
    }

    fun calculate(
        hr: Int,
        exerciseResult: ExerciseCalculator.Result
    ) {
        if (isExercising.value == true) {
            calorie.value = calorie.value?.plus(exerciseResult.cal)
            ck.value = ck.value?.plus(exerciseResult.ck)
            exerciseCalorie.value = exerciseCalorie.value?.plus(exerciseResult.exerciseCal)
        }

        // hrMax starts at 0 and is only ever set to an Int, so the non-null assertion holds.
        if (hr > hrMax.value!!) {
            hrMax.value = hr
        }

        val currentTime = Instant.now()
        hrList.add(HeartRatePoint(hr, currentTime))
        val chartValues = arrayListOf<Entry>()
        if (isChart5MinRunTime) {
            // Drops the oldest point once the list passes 1000, one removal per reading, only in
            // the 5-minute mode.
            if (hrList.size > 1000) {
                hrList.removeAt(0)
            }
            val cutoffTime = currentTime.minusSeconds(300)
            // Walks from the newest point back and stops at the first one older than the cutoff. A
            // point 60 s after the cutoff gets x = 60.0, and the newest gets about 300.
            for (point in hrList.reversed()) {
                if (point.time.isBefore(cutoffTime)) {
                    break
                }
                val x =
                    Duration.between(cutoffTime, point.time).toMillis().toFloat() / 1000
                val y = point.heartRate.toFloat()
                chartValues.add(
                    Entry(
                        x, y
                    )
                )
            }
            // The backward walk collected points newest first; reversing makes x ascend.
            chartValues.reverse()
        } else {
            hrList.forEach {
                val x =
                    Duration.between(exerciseBeginTime, it.time).toMillis()
                        .toFloat() / 1000
                val y = it.heartRate.toFloat()
                chartValues.add(
                    Entry(
                        x, y
                    )
                )
            }
        }
        if (hrList.isNotEmpty()) {
            // The mean covers every stored point and is truncated: readings 100 and 101 give
            // 100.5, shown as 100.
            this.hrMean.value = (hrList.sumOf { it.heartRate.toDouble() } / hrList.size).toInt()
        }

        // A new list is assigned on each call, so observers always get a fresh object.
        this.chartValues.value = chartValues
    }

    fun exerciseSwitch() {
        if (this.isExercising.value == true) {
            this.stopExercise()
        } else {
            this.beginExercise()
        }
    }

    fun beginExercise() {
        hrMax.value = 0
        hrMean.value = 0
        hrList.clear()
        calorie.value = 0.0
        exerciseCalorie.value = 0.0
        ck.value = 0.0
        beginTimer()
        exerciseBeginTime = Instant.now()
        isChart5MinRunTime = true
        isExercising.value = (true)
    }

    /**
     * Totals and heart-rate data are kept after stopping; only the timer stops and the chart
     * switches to the whole session.
     */
    fun stopExercise() {
        exerciseTimeText.value = "00:00:00"
        isChart5MinRunTime = false
        stopTimer()
        isExercising.value = (false)
    }
}
