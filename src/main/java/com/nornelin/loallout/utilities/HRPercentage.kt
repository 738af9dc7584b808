/*
 * Maps an integer heart-rate percentage to one of six levels, using the same boundaries as the
 * calculateEI buckets.
 */
package com.nornelin.loallout.utilities

class HRPercentage {
    companion object {
        fun toLevel(hrPercentage: Int) : Level {
            // Ranges are inclusive and contiguous: 39 is Relax, 40 is Warm, 55 is Burn, and 90 or
            // more, including values above 100, is Max.
            return when (hrPercentage) {
                in Int.MIN_VALUE .. 39 -> Level.Relax
                in 40..54 -> Level.Warm
                in 55..69 -> Level.Burn
                in 70..79 -> Level.Sugar
                in 80..89 -> Level.HeartLung
                else -> Level.Max
            }
        }
    }

    enum class Level {
        Relax,
        Warm,
        Burn,
        Sugar,
        HeartLung,
        Max,
    }
}
