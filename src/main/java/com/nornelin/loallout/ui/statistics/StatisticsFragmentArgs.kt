/*
 * Converts the required statisticId navigation argument between a Bundle and a typed value.
 * toBundle writes it under the key "statisticId", and fromBundle reads it back.
 */
package com.nornelin.loallout.ui.statistics

import android.os.Bundle
import androidx.navigation.NavArgs

data class StatisticsFragmentArgs(
  val statisticId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("statisticId", this.statisticId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatisticsFragmentArgs {
      bundle.classLoader = StatisticsFragmentArgs::class.java.classLoader
      val __statisticId : Int
      // The key check matters because getInt returns 0 for a missing key, which would look like a
      // real id of 0.
      if (bundle.containsKey("statisticId")) {
        __statisticId = bundle.getInt("statisticId")
      } else {
        throw IllegalArgumentException("Required argument \"statisticId\" is missing and does not have an android:defaultValue")
      }
      return StatisticsFragmentArgs(__statisticId)
    }
  }
}
