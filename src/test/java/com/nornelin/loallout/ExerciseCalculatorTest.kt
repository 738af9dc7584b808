/*
 * Checks ExerciseCalculator and the zone lookup colorByHRPercent against hand-worked numbers for a
 * 30-year-old, 70 kg, 175 cm profile. The calculator is configured through its setters after
 * construction, then calculate(hr, duration) fills cal, bmr, exerciseCal, ck and hrPercent, which
 * the tests read back.
 */
package com.nornelin.loallout

import com.nornelin.loallout.utilities.ExerciseCalculator
import com.nornelin.loallout.utilities.colorByHRPercent
import com.nornelin.rpc.User
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test

class ExerciseCalculatorTest {
    /** Set up as ExerciseRepository does: the profile goes in through the setters. */
    private fun calculator(sex: User.Sex = User.Sex.Male, rhr: Int = 60) = ExerciseCalculator(0, User.Sex.Female, 0.0, 0.0).apply {
        age = 30; this.sex = sex; weight = 70.0; height = 175.0; this.rhr = rhr
    }

    @Test
    fun baseValues() = calculator().run {
        assertEquals(187.0, ExerciseCalculator(30, User.Sex.Male, 70.0, 175.0).mhr, 1e-9)
        assertEquals(187.0, mhr, 1e-9)
        // Expected vO2Max is 15.3 × mhr / rhr, here 15.3 × 187 / 60, and vO2MaxP is linear in mhr.
        assertEquals(15.3 * 187 / 60, vO2Max, 1e-9)
        assertEquals(1.5472 * 187 - 57.53, vO2MaxP, 1e-9)
    }

    @Test
    fun caloriesAndHrPercentOverOneMinute() {
        calculator().run {
            calculate(150, Duration.ofMinutes(1))
            // 4.184 is the kilojoule-per-kilocalorie factor.
            assertEquals(59.5051 / 4.184, cal, 1e-9)
            // 1440 is the number of minutes in a day, so bmr is one minute's share of a daily
            // figure times 1.1.
            assertEquals(1648.75 * 1.1 / 1440, bmr, 1e-9)
            assertEquals(cal - bmr, exerciseCal, 1e-9)
            assertEquals(cal / 70, ck, 1e-9)
            // (150 - 60) / (187 - 60) = 90 / 127: the reading's share of the range from rhr to
            // mhr, as a percentage.
            assertEquals(90.0 / 127 * 100, hrPercent, 1e-9)
        }
        calculator(User.Sex.Female).run {
            calculate(150, Duration.ofMinutes(1))
            assertEquals(40.0568 / 4.184, cal, 1e-9)
            assertEquals(1482.75 * 1.1 / 1440, bmr, 1e-9)
        }
    }

    @Test
    fun lowAndMissingReadings() {
        calculator().run {
            calculate(40, Duration.ofMinutes(1))
            // A reading below rhr gives no calories, and hrPercent stops at 1.0 rather than going
            // negative.
            assertEquals(listOf(0.0, 0.0, 1.0), listOf(cal, exerciseCal, hrPercent))
            calculate(0, Duration.ofMinutes(1))
            // A zero reading clears every output, vO2Max included.
            assertEquals(listOf(0.0, 0.0, 0.0, 0.0, 0.0), listOf(cal, bmr, ck, hrPercent, vO2Max))
        }
        calculator(rhr = 200).run {
            calculate(150, Duration.ofMinutes(1))
            // An rhr above mhr also yields 1.0.
            assertEquals(1.0, hrPercent, 0.0)
        }
    }

    @Test
    fun zones() {
        // Each zone is probed at its lowest and highest whole percent, giving boundaries at 40,
        // 55, 70, 80 and 90; -5 and 150 show that out-of-range values fall into the end zones.
        val zones = mapOf(
            -5 to R.string.fragment_band_heart_rate_percentage_relax, 39 to R.string.fragment_band_heart_rate_percentage_relax,
            40 to R.string.fragment_band_heart_rate_percentage_warm, 54 to R.string.fragment_band_heart_rate_percentage_warm,
            55 to R.string.fragment_band_heart_rate_percentage_burn, 69 to R.string.fragment_band_heart_rate_percentage_burn,
            70 to R.string.fragment_band_heart_rate_percentage_sugar, 79 to R.string.fragment_band_heart_rate_percentage_sugar,
            80 to R.string.fragment_band_heart_rate_percentage_heart_lung, 89 to R.string.fragment_band_heart_rate_percentage_heart_lung,
            90 to R.string.fragment_band_heart_rate_percentage_max, 150 to R.string.fragment_band_heart_rate_percentage_max,
        )
        zones.forEach { (percent, description) -> assertEquals("$percent%", description, colorByHRPercent(percent).description) }
    }

    @Test
    fun exerciseIndex() = calculator().run {
        assertEquals(600.0, calculateEI(listOf(75, 75), 300.0, 1800), 1e-9)
        // These two cases span every zone and the 39/40 boundary.
        assertEquals(310.0, calculateEI(listOf(30, 45, 60, 75, 85, 95), 60.0, 600), 1e-9)
        assertEquals(150.0, calculateEI(listOf(39, 40), 100.0, 600), 1e-9)
        // Zero seconds yields exactly 0, checked with no tolerance.
        assertEquals(0.0, calculateEI(listOf(75), 100.0, 0), 0.0)
    }
}
