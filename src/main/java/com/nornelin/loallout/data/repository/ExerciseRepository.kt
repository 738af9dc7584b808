/*
 * Tracks a workout from band heart-rate readings. Each reading goes through an ExerciseCalculator
 * set up from the selected user, and while isExercising is true the mediators add it into
 * heart-rate stats, calorie, ck and EI sums and an EI chart. beginExercise resets every
 * accumulator, starts a 200 ms timer for the elapsed-time text and only then sets isExercising.
 * stopExercise cancels the timer, clears the flag and saves an ExerciseStatistic through
 * StatisticDao in a coroutine. A second EI chart comes from ExerciseCalculatorV2, which exists
 * only after resetUser.
 */
package com.nornelin.loallout.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.nornelin.loallout.data.StatisticDao
import com.nornelin.loallout.data.entity.EiPoint
import com.nornelin.loallout.data.entity.ExerciseStatistic
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.utilities.ExerciseCalculator
import com.nornelin.loallout.utilities.ExerciseCalculatorV2
import com.nornelin.rpc.User
import com.github.mikephil.charting.data.Entry
import java.time.Duration
import java.time.Instant
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ExerciseRepository @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val statisticDao: StatisticDao,
    private val bandRepository: BandRepository
) {

    /**
     * Turns every reading into a Result, exercising or not, so a selected user is required. While
     * exercising it also updates the max, the stored readings and the mean.
     */
    val exerciseResult: MediatorLiveData<ExerciseCalculator.Result> =
        MediatorLiveData<ExerciseCalculator.Result>().also {
            it.addSource(bandRepository.heartRate) { hr ->
                it.value = calculate(hr)
                if (isExercising.value == true) {
                    // hrMax is zeroed by beginExercise, so the first reading of an exercise always
                    // becomes the max.
                    if (hr > hrMax.value!!)
                        hrMax.value = hr
                    hrList.add(hr)
                    // This is integer division, so readings 80 and 85 give a mean of 82, not 82.5.
                    hrMean.value = hrList.sum() / hrList.size
                }
            }
        }


    /**
     * Holds the hrPercent of each result taken while exercising, in order. It is passed to
     * calculateEI and saved as hrPercentList.
     */
    private val hrPercentHistory = mutableListOf<Int>()
    val hrPercent: LiveData<Int> = exerciseResult.map { it.hrPercent }

    /**
     * Only the calorie mediator writes these: ck holds the running ck sum and ei holds the latest
     * EI.
     */
    val ck = MutableLiveData<Double>()
    val ei = MutableLiveData<Double>()


    private var calorieSum = 0.0
    private var ckSum = 0.0
    /**
     * Besides the calorie sum, this callback advances ck, hrPercentHistory and EI and appends to
     * eiList. Those values and chartValues therefore change only when this mediator receives
     * results.
     */
    val calorie: LiveData<Double> = MediatorLiveData<Double>().also {
        it.addSource(exerciseResult) { result ->
            if (isExercising.value == true) {
                calorieSum += result.cal
                it.value = calorieSum
                ckSum += result.ck
                ck.value = ckSum
                hrPercentHistory.add(result.hrPercent)
                val exerciseTime =
                    Duration.between(exerciseBeginTime, Instant.now()).seconds
                val ei = exerciseCalculator.calculateEI(
                    hrPercentHistory,
                    calorieSum,
                    exerciseTime
                )
                this.ei.value = ei
                addEi(ei)
            }
        }
    }

    private var exerciseCalSum = 0.0
    val exerciseCalorie: LiveData<Double> = MediatorLiveData<Double>().also {
        it.addSource(exerciseResult) { result ->
            if (isExercising.value == true) {
                exerciseCalSum += result.exerciseCal
                it.value = exerciseCalSum
            }
        }
    }

    /**
     * Built with zero profile values; calculate overwrites age, sex, weight, height and rhr from
     * the selected user before each use.
     */
    val exerciseCalculator: ExerciseCalculator =
        ExerciseCalculator(0, User.Sex.Female, 0.0, 0.0)

    private var exerciseBeginTime: Instant = Instant.now()
    private var isChart5MinRunTime = true
    var isExercising = MutableLiveData(false)
    private var exerciseTimer = Timer()
    val exerciseDurationSec: MutableLiveData<Long> = MutableLiveData(0L)
    val exerciseTimeText = MutableLiveData<String>("00:00:00")
    val hrMean = MutableLiveData<Int>(0)
    val hrMax = MutableLiveData<Int>(0)
    /**
     * Every reading of the current exercise, used only to recompute hrMean; cleared by
     * beginExercise.
     */
    private val hrList: ArrayList<Int> = arrayListOf()

    private val eiList = MutableLiveData<List<EiPoint>>(listOf())
    /**
     * Rebuilds the whole entry list on each eiList change. x is the seconds from exerciseBeginTime
     * as a float and y is the EI, so a point 2500 ms after the start gets x = 2.5.
     */
    val chartValues: LiveData<List<Entry>> =
        MediatorLiveData<List<Entry>>().also {
            it.addSource(eiList) { eiHistory ->
                if (isExercising.value == true) {
                    val entries = mutableListOf<Entry>()

                    eiHistory.forEach { eiPoint ->
                        entries.add(
                            Entry(
                                Duration.between(
                                    exerciseBeginTime,
                                    Instant.ofEpochMilli(eiPoint.time)
                                ).toMillis().toFloat() / 1000,
                                eiPoint.ei.toFloat()
                            )
                        )
                    }
                    it.value = entries
                }
            }
        }


    /**
     * Copies the selected user's profile into the shared calculator on every reading, so a change
     * of user applies from the next reading on.
     */
    private fun calculate(hr: Int): ExerciseCalculator.Result {
        userInfoRepository.userSelected.value!!.let { info ->
            exerciseCalculator.apply {
                this.age = info.age
                this.sex = userSex(info.sex)
                this.weight = info.weightKg
                this.height = info.heightCM.toDouble()
                this.rhr = info.rhr
            }
        }
        return exerciseCalculator.calculate(hr)
    }

    private fun userSex(sex: UserInfo.Sex) = when (sex) {
        UserInfo.Sex.Male -> User.Sex.Male
        UserInfo.Sex.Female -> User.Sex.Female
    }

    /**
     * Makes a new Timer on each start because a cancelled java.util.Timer cannot schedule again.
     * The task runs on the timer's own thread, so it uses postValue. For example, 3725 s is shown
     * as 01:02:05.
     */
    private fun beginTimer() {
        exerciseTimeText.value = "00:00:00"
        exerciseBeginTime = Instant.now()
        exerciseTimer = Timer()
        exerciseTimer.schedule(object : TimerTask() {
            override fun run() {
                val exerciseTime =
                    Duration.between(exerciseBeginTime, Instant.now()).seconds
                exerciseDurationSec.postValue(exerciseTime)
                val showText = String.format(
                    "%02d:%02d:%02d",
                    exerciseTime / 3600,
                    exerciseTime % 3600 / 60,
                    exerciseTime % 60
                )
                exerciseTimeText.postValue(showText)
            }
        }, 0L, 200L)
    }

    private fun stopTimer() {
        exerciseTimer.cancel()
    }

    /**
     * Builds a new list instead of changing the current one, so eiList gets a fresh value and
     * chartValues recomputes. Times are epoch milliseconds to match exerciseBeginTime.
     */
    private fun addEi(eiNow: Double) {

        val newList = (eiList.value?.toMutableList() ?: mutableListOf()).apply {
            val now = System.currentTimeMillis()
            add(EiPoint(eiNow, now))
        }

        eiList.value = newList
    }

    /**
     * Toggles on isExercising. When stopping, the tag is saved as the statistic's memo.
     */
    fun exerciseSwitch(tag: String? = null) {
        if (isExercising.value == true) {
            stopExercise(tag)
        } else {
            beginExercise()
        }
    }

    fun beginExercise() {
        hrMax.value = 0     //歸零
        hrMean.value = 0
        hrList.clear()
        calorieSum = 0.0
        ckSum = 0.0
        ei.value = 0.0
        exerciseCalSum = 0.0
        eiList.value = listOf()
        hrPercentHistory.clear()
        // This emits a zero result while isExercising is still false. The accumulators below
        // therefore skip it, and no zero is added to hrPercentHistory.
        exerciseResult.value = ExerciseCalculator.Result(0.0,0.0,0.0,0.0,0.0,0.0,0.0,0,0)
        beginTimer()
        // The timer reads this field on every tick, so its text also counts from this later
        // instant.
        exerciseBeginTime = Instant.now()
        isChart5MinRunTime = true
        // Set last, so the accumulators only see readings that arrive after the reset.
        isExercising.value = true
    }

    /**
     * Saves the current totals as one ExerciseStatistic. The duration is the current time minus
     * the begin time, in milliseconds.
     */
    fun stopExercise(memo: String? = null) {
        isChart5MinRunTime = false
        stopTimer()

        // Requires a selected user. The totals are the sums of this exercise, zero before any reading.
        val info = userInfoRepository.userSelected.value!!
        val beginTime = exerciseBeginTime.toEpochMilli()

        // Cleared before the statistic is built, so readings arriving afterwards no longer change
        // the sums it reads.
        isExercising.value = false
        val statistic = ExerciseStatistic(
            0,
            info.id,
            info.weightG,
            info.age,
            info.heightMM,
            info.sex,
            info.rhr,
            beginTime,
            System.currentTimeMillis() - beginTime,
            calorieSum,
            ei.value!!,
            ckSum,
            hrMax.value!!,
            hrMean.value!!,
            memo = memo,
            masterUserPhone = info.masterUserPhone
        ).apply {
            eiHistory = eiList.value!!
            hrPercentList = hrPercentHistory
        }

        // The DAO call runs in a coroutine on GlobalScope, which is tied to no screen's lifecycle;
        // stopExercise returns without waiting for the write.
        GlobalScope.launch {
            statisticDao.create(statistic)
        }
    }

    /** True between watchClassStart and watchClassStop. */
    val isServerClass = MutableLiveData(false)

    /**
     * Server-class mode. The program has no source for a class's data, so only the mode is kept.
     */
    fun watchClassStart(classId: Long, beginTime: Long) {
        isServerClass.value = true
    }

    fun watchClassStop() {
        isServerClass.value = false
    }

    /** The band's current heart rate. */
    val heartRate: MutableLiveData<Int> = bandRepository.heartRate

    /** Built by resetUser for the selected user. */
    private var calculatorV2: ExerciseCalculatorV2? = null

    /**
     * Replaces any earlier calculator and its heart-rate history with a fresh one for this user's
     * profile.
     */
    fun resetUser(user: UserInfo) {
        calculatorV2 = ExerciseCalculatorV2(user.age, userSex(user.sex), user.weightKg, user.heightCM.toDouble(), user.rhr)
    }

    /**
     * EI chart of the running exercise by ExerciseCalculatorV2: each heart rate read while
     * exercising joins its history. Like the mediators above, it is fed only while observed.
     */
    val chartValues2: MutableLiveData<ExerciseCalculatorV2.EiChartData> =
        MediatorLiveData(ExerciseCalculatorV2.EiChartData(listOf(), listOf())).also {
            it.addSource(bandRepository.heartRate) { hr ->
                val calculator = calculatorV2
                // Skipped readings leave the last chart data in place, so it stays visible after
                // the exercise stops.
                if (calculator == null || isExercising.value != true) return@addSource
                val begin = exerciseBeginTime.toEpochMilli()
                // Samples from before this exercise belong to the previous one.
                if ((calculator.hrHistory.firstOrNull()?.ts ?: begin) < begin) calculator.clear()
                calculator.addHrElem(ExerciseStatistic.HRElem(System.currentTimeMillis(), hr))
                // The chart is computed relative to the exercise's start in epoch milliseconds.
                it.value = calculator.calculateEIChart(begin)
            }
        }

}
