/*
 * Turns age, sex, weight, height and resting heart rate into heart-rate fitness figures and
 * calorie burn for each interval. Every input setter reruns calculateAllBase, which refreshes mhr
 * and then the two VO2 values built on it. calculate(hr) times each heart-rate sample against the
 * previous one. It hands that interval to calculate(hr, duration) and returns the results as a
 * Result snapshot. calculateEI scores a finished session from the hrPercent values collected
 * during it.
 */
package com.nornelin.loallout.utilities

import com.nornelin.rpc.User
import java.time.Duration
import java.time.Instant
import kotlin.math.max

class ExerciseCalculator(age: Int, sex: User.Sex, weight: Double, height: Double) {
    data class Result (
            val vO2Max: Double,
            val vO2MaxP: Double,
            val mhr: Double,
            val cal: Double,
            val ck: Double,
            val bmr: Double,
            val exerciseCal: Double,
            val hrPercent: Int,
            val heartRate: Int
    )

    var vO2Max = 0.0
        private set

    /**
     * A ratio estimate: age 30 gives mhr 187, and with rhr 60 this yields 15.3 × 187 / 60 ≈ 47.7.
     * An unset rhr of 0 gives 0 instead of a division by zero.
     */
    private fun calculateVO2Max() {
        vO2Max = if (rhr == 0 || mhr == 0.0) {
            0.0
        } else {
            15.3 * (mhr / rhr)
        }
    }

    var vO2MaxP = 0.0
        private set

    /**
     * Reads only mhr, so it is nonzero even while rhr is still 0.
     */
    private fun calculateVO2MaxP() {
        vO2MaxP = if (mhr != 0.0) {
            1.5472 * mhr - 57.53
        } else {
            0.0
        }
    }

    var mhr = 0.0
        private set

    /**
     * Depends only on age: age 30 gives 208 − 21 = 187.
     */
    private fun calculateMHR() {
        mhr = 208.0 - 0.7 * age
    }

    var cal = 0.0
        private set

    var ck = 0.0
        private set

    var bmr = 0.0
        private set

    var exerciseCal = 0.0
        private set

    var hrPercent = 0.0
        private set

    /**
     * Starts at 0, so vO2Max stays 0 until this is set; like the inputs below, each assignment
     * recomputes the base values.
     */
    var rhr = 0
        set(value) {
            field = value
            calculateAllBase()
        }

    var age = age
        set(value) {
            field = value
            calculateAllBase()
        }

    var sex = sex
        set(value) {
            field = value
            calculateAllBase()
        }

    var weight = weight
        set(value) {
            field = value
            calculateAllBase()
        }

    var height = height
        set(value) {
            field = value
            calculateAllBase()
        }

    // After the body inputs, so that mhr is computed from the given age.
    init {
        calculateAllBase()
    }


    // remember calculate base value
    public fun calculateAllBase() {
        // mhr must come first because both VO2 steps read it.
        calculateMHR()
        calculateVO2Max()
        calculateVO2MaxP()
    }

    /**
     * Deadline after which the next sample counts as a gap. It starts two seconds after
     * construction and moves to four seconds past each sample.
     */
    var heartRateExpireAt = Instant.now().plusSeconds(2)
    private var lastRcvTime: Instant = Instant.now()

    fun calculate(hr: Int) : Result {
        val now = Instant.now()
        val maxInterval = Duration.ofSeconds(4)
        val beatDurationFromLastBeat = Duration.between(lastRcvTime, now).abs()
        // Samples 1.5 s apart give a 1.5 s interval; a sample arriving after the deadline is given
        // 4 s instead of the real gap.
        val calculateDuration = if (now.isAfter(heartRateExpireAt)) {
            maxInterval
        } else {
            beatDurationFromLastBeat
        }
        lastRcvTime = now
        heartRateExpireAt = now.plus(maxInterval)
        calculate(hr, calculateDuration)
        // hrPercent is truncated, so 47.2 becomes 47.
        return Result(vO2Max, vO2MaxP, mhr, cal, ck, bmr, exerciseCal, hrPercent.toInt(), hr)
    }

    fun calculate(hr: Int, duration: Duration) {
        // Any zero input clears every output, including both VO2 values until the next base
        // recalculation; mhr keeps its value.
        if (weight == 0.0 || age == 0 || hr == 0 || duration.isZero) {
            // show --
            vO2Max = 0.0
            vO2MaxP = 0.0
            cal = 0.0
            ck = 0.0
            bmr = 0.0
            exerciseCal = 0.0
            hrPercent = 0.0
            return
        }

        // A sex other than Male or Female throws, here and again in the calorie step.
        val BMR: Double = when (sex) {
            User.Sex.Male -> {
                // 男性 BMR =（10×体重［kg］）＋（6.25×身長［cm］）－（5×年齢［歳］）＋ 5
                10 * weight + 6.25 * height - 5 * age + 5
            }
            User.Sex.Female -> {
                // 女性 BMR =（10×体重［kg］）＋（6.25×身長［cm］）－（5×年齢［歳］）－ 161
                10 * weight + 6.25 * height - 5 * age - 161
            }
            else -> {
                throw Exception("sex unset")
            }
        }

        // Interval in minutes: 4000 ms gives about 0.0667.
        val times = duration.toMillis().toDouble() / 1000 / 60

        // 消費カロリー 男性 = ( -55.0969 + 0.6309 × 心拍数 + 0.1988 × 体重 + 0.2017 × 年齢 ) / 4.184 × 運動時間(分)
        // 消費カロリー 女性 = ( -20.4022 + 0.4472 × 心拍数 − 0.1263 × 体重 + 0.074 × 年齢) / 4.184 × 運動時間(分)
        when (sex) {
            User.Sex.Male -> cal =  ((-55.0969 + 0.6309 * hr + 0.1988 * weight + 0.2017 * age) / 4.184 * times)
            User.Sex.Female -> cal =  ((-20.4022 + 0.4472 * hr - 0.1263 * weight + 0.074 * age) / 4.184 * times)
            else -> {
                throw Exception("sex unset")
            }
        }

        // A low heart rate can make the formula negative, so calories are held at zero or above.
        if (cal < 0) {
            cal = 0.0
        }
        // エネルギー消費量（kcal）= 基礎代謝（kcal）× １．１（生活強度指数）× （運動時間／（２４×６０））
        bmr = BMR * 1.1 / 24.0 / 60.0 * times

        // 運動カロリー（kcal） = 消費カロリー(kcal) － エネルギー消費量（kcal）
        exerciseCal = if (cal - bmr < 0) {
            0.0
        } else {
            cal - bmr
        }

        // Specific calculation energy consumption (kcal) = calorie consumption (kcal) / weight (kg)
        ck = cal / weight

        // 心拍数％= （心拍数－安静時心拍数）／（最大心拍数－安静時心拍数）× １００
        val HR = max(hr - rhr.toDouble(), 0.0)
        // Heart-rate reserve: mhr 187 and rhr 60 give 127, so hr 120 yields 60 / 127 × 100 ≈ 47.2.
        // A reserve of zero or less gives 0.
        val HRmaxHRRest = mhr - rhr
        hrPercent = if (HRmaxHRRest <= 0.0)  {
            0.0
        } else {
            HR / HRmaxHRRest * 100
        }
        // A nonzero heart rate always reports at least 1 percent, even at or below the resting
        // rate.
        if (hr == 0) {
            hrPercent = 0.0
        } else if (hrPercent < 1.0) {
            hrPercent = 1.0
        }
    }

    /**
     * Half-open range: adds the value when b ≤ one < e, so each value lands in exactly one
     * calculateEI bucket.
     */
    private fun putInRangeList(one: Int, rangeList: MutableList<Int>, b: Int, e: Int) {
        if (b <= one && one < e) {
            rangeList.add(one)
        }
    }

    /**
     * 计算EI值
     * @param calSum 运动结束后的卡路里。
     * @param durationSecond 运动时间。
     */
    fun calculateEI(hrPercentList: List<Int>, calSum: Double, durationSecond: Long) : Double {
        // Sorts the percentages into six buckets that match the HRPercentage levels. Each bucket's
        // share is weighted by 10 to 100, and the sum is multiplied by calories per minute.
        // Example: [30, 60] gives 10×0.5 + 40×0.5 = 25, and 100 kcal over 600 s is 10 kcal/min, so
        // the result is 250.
        val ranges = mutableListOf<MutableList<Int>>()
        for (i in 0..5) {
            ranges.add(mutableListOf())
        }
        for (one in hrPercentList) {
            putInRangeList(one, ranges[0], 0, 40)
            putInRangeList(one, ranges[1], 40, 55)
            putInRangeList(one, ranges[2], 55, 70)
            putInRangeList(one, ranges[3], 70, 80)
            putInRangeList(one, ranges[4], 80, 90)
            putInRangeList(one, ranges[5], 90, 100000000)
        }
        val percentList = mutableListOf<Double>()
        ranges.forEach {
            percentList.add((it.count()).toDouble() / hrPercentList.count())
        }
        val numList = listOf(10, 20, 40, 60, 80, 100)

        val min = durationSecond.toDouble() / 60
        // A zero or negative duration makes the rate 0, and with it the result.
        val calMin = if (min <= 0) {
            0.0
        } else {
            calSum / min
        }
        var calSum = 0.0
        for (i in 0..5) {
            calSum += (numList[i]) * (percentList[i])
        }
        return calSum * calMin
    }
}
