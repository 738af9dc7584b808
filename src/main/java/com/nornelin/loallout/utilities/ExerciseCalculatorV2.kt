/*
 * Estimates calories burned and an exercise-intensity (EI) score from a user's profile and a list
 * of timestamped heart-rate samples, for plotting on a chart. The constructor derives maximum
 * heart rate and the oxygen-uptake values once. Samples go into a shared history, and calculateAt
 * turns one sample and the gap before it into a Result. calculateEIChart first rebuilds the
 * calorie and heart-rate-percent lists for every sample. It then fills EI lists that line up index
 * by index with the history and maps them to chart entries, and clear empties every list.
 */
package com.nornelin.loallout.utilities

import com.nornelin.loallout.data.entity.ExerciseStatistic
import com.nornelin.rpc.HeartRate
import com.nornelin.rpc.User
import com.github.mikephil.charting.data.Entry
import kotlin.math.max
import kotlin.math.min

class ExerciseCalculatorV2(
    val age: Int,
    val sex: User.Sex,
    val weightKG: Double,
    val heightCM: Double,
    val rhr: Int
) {

    /**
     * One interval's figures: cal is total kcal, exerciseCal is cal minus the interval's BMR share
     * (never below 0), ck is cal per kg of body weight, and hrPercent is the percent of heart-rate
     * reserve.
     */
    data class Result(
        var cal: Double,
        var ck: Double,
        var exerciseCal: Double,
        var hrPercent: Double,
        var hr: Int
    )

    data class EiChartData(
        val eiAll: List<Entry>,
        val ei5Min: List<Entry>
    )

    /**
     * Calculations read the gap between neighbouring entries, so they assume ascending timestamps;
     * addHrList sorts and skips duplicates, while addHrElem only appends.
     */
    private val mHrHistory = mutableListOf<ExerciseStatistic.HRElem>()
    /**
     * Returns the backing list itself, so outside changes affect every later calculation.
     */
    val hrHistory: MutableList<ExerciseStatistic.HRElem> get() = mHrHistory
    private val calorieHistory = mutableListOf<Double>()
    val hrPercentHistory = mutableListOf<Double>()

    private var mVO2Max: Double = 0.0
    private var mVO2MaxP: Double = 0.0
    private var mMHR: Double = 0.0
    /**
     * Overwritten by each calculate call with the BMR share of the interval just computed.
     */
    private var mBMR: Double = 0.0

    private val eiAll = mutableListOf<Double>()
    val bmr get() = mBMR
    val mhr get() = mMHR
    val vO2Max get() = mVO2Max
    val vO2MaxP get() = mVO2MaxP
    val hrMax get() = mHrHistory.map { it.hr }.maxOrNull() ?: 0
    /**
     * Integer division truncates the mean; an empty history gives 0.
     */
    val hrMean
        get() = run {
            var med = 0
            if (mHrHistory.size > 0) {
                mHrHistory.forEach {
                    med += it.hr
                }
                med /= mHrHistory.size
            }
            med
        }

    init {
        calculateBaseParam()
    }


    fun addHrElem(elem: ExerciseStatistic.HRElem) {
        mHrHistory.add(elem)
    }

    fun addHrList(list: List<HeartRate>) {
        list.forEach { heartRate ->
            if (mHrHistory.firstOrNull { it.ts == heartRate.timestampms } == null) {
                mHrHistory.add(ExerciseStatistic.HRElem(heartRate.timestampms, heartRate.hr))
            }
        }
        mHrHistory.sortBy { it.ts }
    }

    fun clear() {
        mHrHistory.clear()
        calorieHistory.clear()
        hrPercentHistory.clear()
        eiAll.clear()
        ei5Min.clear()
    }

    /**
     * 最大摄氧量
     */
    private fun calculateVO2Max() {
        mVO2Max = if (rhr == 0 || mMHR == 0.0) {
            0.0
        } else {
            // Example: age 30 gives MHR 187; with rhr 60 this is 15.3 * 187 / 60 = 47.685.
            15.3 * (mMHR / rhr)
        }
    }

    /**
     * 相对摄氧量
     * (1.5472 * MHR - 57.53)
     */
    private fun calculateVO2MaxP() {
        mVO2MaxP = if (mMHR == 0.0) {
            0.0
        } else {
            // Example: MHR 187 gives 1.5472 * 187 - 57.53 = 231.7964.
            1.5472 * mMHR - 57.53
        }
    }

    /**
     * 最大心率
     * （208 - 0.7 * age）
     */
    private fun calculateMHR() {
        // Must run before the two VO2 calculations, which read mMHR.
        mMHR = 208.0 - age * 0.7
    }

    private fun calculateBaseParam() {
        calculateMHR()
        calculateVO2Max()
        calculateVO2MaxP()
    }

    private fun getLastHrTs(): Long {
        return if (mHrHistory.size < 2) 0 else mHrHistory[mHrHistory.lastIndex - 1].ts
    }


    fun calculateAt(index: Int = Int.MAX_VALUE): Result {
        if (hrHistory.isEmpty()) {
            throw java.lang.Exception("计算前未添加心率")
        }
        // Clamps to the last sample, so the default index selects the newest one; a negative index
        // would throw.
        val xidx = if (index > hrHistory.lastIndex) {
            hrHistory.lastIndex
        } else {
            index
        }
        val elem = hrHistory[xidx]
        val elemTs = elem.ts

        // The first sample has no predecessor and is measured from 0, so its raw timestamp becomes
        // the duration; min below caps it.
        val durationLastHrPoint = elemTs - (if (xidx < 1) { 0L } else { mHrHistory[xidx - 1].ts })

        // Any gap longer than 3 s counts as 3 s. Example: samples at 2000 and 6000 ms give 4000,
        // capped to 3000.
        return calculate(elem.hr, min(durationLastHrPoint, 3000L))
    }


    private fun calculate(hr: Int, duration: Long): Result {
        val result = Result(0.0,0.0,0.0, 0.0, hr)

        // Excluding zero weight also keeps the ck division below from dividing by zero.
        if (weightKG == 0.0 || age == 0 || hr == 0 || duration == 0L) {
            return result
        }
        val durationMinute = (duration / 1000.0) / 60.0

        // BMR by the Mifflin-St Jeor equation, scaled by a 1.1 activity factor
        var myBmr: Double
        when (sex) {
            User.Sex.Male -> {
                // Dividing by 4.184 converts kJ to kcal. Example: 120 bpm, 70 kg, age 30 gives
                // 40.5781 / 4.184 ≈ 9.698 kcal/min, times 0.05 min ≈ 0.485 kcal.
                result.cal = ((-55.0969 + 0.6309 * hr + 0.1988 * weightKG + 0.2017 * age) / 4.184) * durationMinute
                myBmr = 10 * weightKG + 6.25 * heightCM - 5 * age + 5
            }
            User.Sex.Female -> {
                result.cal = ((-20.4022 + 0.4472 * hr - 0.1263 * weightKG + 0.074 * age) / 4.184) * durationMinute
                myBmr = 10 * weightKG + 6.25 * heightCM - 5 * age - 161
            }
            else -> {
            throw Exception("sex unset")
        }
        }
        result.cal = max(result.cal, 0.0)
        myBmr = 1.1 * myBmr
        // Scales the daily figure to the interval. Example: 70 kg, 175 cm, age 30, male gives
        // 1648.75 * 1.1 = 1813.625 per day, ≈ 1.26 per minute, ≈ 0.063 for 3 s.
        mBMR = myBmr / 24.0 / 60.0 * durationMinute

        result.exerciseCal = if (result.cal - mBMR < 0.0) {
            0.0
        } else {
            result.cal - mBMR
        }
        result.ck = result.cal / weightKG
        result.hrPercent = if (mMHR - rhr <= 0.0) {
            0.0
        } else {
            // Example: hr 120, rhr 60, MHR 187 gives 60 / 127 * 100 ≈ 47.24.
            max(hr.toDouble() - rhr, 0.0) / (mMHR - rhr) * 100.0
        }
        if (hr == 0) {
            result.hrPercent = 0.0
        } else if (result.hrPercent < 1.0) {
            result.hrPercent = 1.0
        }

        return result
    }

    fun calculateEIChart(startAt: Long, calculateAll: Boolean = false): EiChartData {
        // calculateEiAtIndex reads these lists by index, so they must be rebuilt first.
        calculateHistory()
        val eiAllMutableList = mutableListOf<Entry>()
        val ei5MinMutableList = mutableListOf<Entry>()

        var eiIdx = 0
        // recalculate the EI from start to end time
        if (calculateAll) {
            eiAll.clear()
            ei5Min.clear()
            for (i in 0..mHrHistory.size - 1) {
                eiAll.add(calculateEiAtIndex(Long.MAX_VALUE, i))
                ei5Min.add(calculateEiAtIndex(5 * 60 * 1000, i))
            }
        } else {

            // Computes EI only for indices past eiAll's current size and keeps earlier values as
            // they were.
            while (mHrHistory.size > eiAll.size) {
                eiAll.add(calculateEiAtIndex(Long.MAX_VALUE, eiAll.size))
                // After the add above, eiAll.size - 1 is the same index that was just used for
                // eiAll.
                ei5Min.add(calculateEiAtIndex(5 * 60 * 1000, eiAll.size - 1))
            }
        }
        mHrHistory.forEach {
            // The chart x value is seconds since startAt.
            val ts = (it.ts - startAt) / 1000.0F
            eiAllMutableList.add(Entry(ts, eiAll[eiIdx].toFloat()))
            ei5MinMutableList.add(Entry(ts, ei5Min[eiIdx].toFloat()))
            eiIdx++
        }
        return EiChartData(eiAllMutableList, ei5MinMutableList)
    }

    private fun calculateHistory() {
        calorieHistory.clear()
        hrPercentHistory.clear()
        for (i in 0..mHrHistory.size-1) {
            val result = calculateAt(i)
            calorieHistory.add(result.cal)
            hrPercentHistory.add(result.hrPercent)
        }
    }

    private fun putInRangeList(one: Double, rangeList: MutableList<Double>, b: Int, e: Int) {
        // The lower bound is inclusive and the upper exclusive, so each value lands in exactly one
        // band.
        if (one >= b && one < e) {
            rangeList.add(one)
        }
    }

    private val ei5Min = mutableListOf<Double>()
    /**
     * Averages samples whose timestamps fall in [endTime - lastDuration, endTime]. With
     * Long.MAX_VALUE and non-negative timestamps, this covers every sample up to index.
     */
    private fun calculateEiAtIndex(lastDuration: Long, index: Int = Int.MAX_VALUE): Double {
        if (mHrHistory.isEmpty()) {
            return 0.0
        }
        var xidx = index
        if (xidx > hrHistory.lastIndex) {
            xidx = hrHistory.lastIndex
        }

        val endTime = mHrHistory[xidx].ts
        val startTime = endTime - lastDuration

        // Example: first sample at 0 and end at 420000 ms with a 5-minute window gives 300000.
        val selectedDuration = min(endTime - mHrHistory[0].ts, lastDuration)

        val hrList = mutableListOf<Double>()
        var calSum = 0.0
        for (idx in 0..xidx) {
            val ts = mHrHistory[idx].ts
            if (startTime <= ts && ts <= endTime) {
                hrList.add(hrPercentHistory[idx])
                calSum += calorieHistory[idx]
            }
        }

        return calculateEI(hrList, calSum, selectedDuration / 1000.0)
    }

    /**
     * Finds what fraction of samples falls in each heart-rate band, weights the fractions 10 to
     * 100, and multiplies by calories per minute. Example: one sample at 50% and one at 75% gives
     * 0.5 * 20 + 0.5 * 60 = 40; 2 kcal over 120 s is 1 kcal/min, so EI is 40.
     */
    private fun calculateEI(
        hrPercentList: List<Double>,
        calSum: Double,
        durationSecond: Double
    ): Double {
        //0..39,40..54,...
        val rangeList = ArrayList<MutableList<Double>>(6)
        for (i in 0..5) {
            rangeList.add(mutableListOf<Double>())
        }

        hrPercentList.forEach {
            putInRangeList(it, rangeList[0], 0, 40)
            putInRangeList(it, rangeList[1], 40, 55)
            putInRangeList(it, rangeList[2], 55, 70)
            putInRangeList(it, rangeList[3], 70, 80)
            putInRangeList(it, rangeList[4], 80, 90)
            putInRangeList(it, rangeList[5], 90, 100000000)
        }

        val sec2Min = durationSecond / 60.0
        val percentList = ArrayList<Double>()
        rangeList.forEach { grp ->
            percentList.add(grp.size.toDouble() / hrPercentList.size)
        }
        val mhrWeight = listOf(10, 20, 40, 60, 80, 100)
        var totalCal = 0.0
        // A zero span, as with a single sample, gives EI 0.
        val calMin = if (sec2Min > 0.0) calSum / sec2Min else 0.0
        for (i in 0..5) {
            totalCal += percentList[i] * mhrWeight[i]
        }
        return totalCal * calMin
    }

}
