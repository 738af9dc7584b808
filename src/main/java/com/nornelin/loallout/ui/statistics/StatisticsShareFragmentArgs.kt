/*
 * Carries one required integer, statisticId, between navigation destinations by writing it into a
 * Bundle under the key "statisticId" and reading it back, failing when it is absent.
 */
package com.nornelin.loallout.ui.statistics

import android.os.Bundle
import androidx.navigation.NavArgs

data class StatisticsShareFragmentArgs(val statisticId: Int) : NavArgs {

    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("statisticId", this.statisticId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatisticsShareFragmentArgs {
            bundle.setClassLoader(StatisticsShareFragmentArgs::class.java.classLoader)
            val __statisticId : Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // look like a real id of 0.
            if (bundle.containsKey("statisticId")) {
                __statisticId = bundle.getInt("statisticId")
            } else {
                throw IllegalArgumentException("Required argument \"statisticId\" is missing and does not have an android:defaultValue")
            }
            return StatisticsShareFragmentArgs(__statisticId)
        }
    }
}
