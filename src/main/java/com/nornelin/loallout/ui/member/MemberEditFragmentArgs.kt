/*
 * Carries the member edit screen's two navigation arguments, a user id and a sign-in flag, to and
 * from a Bundle; toBundle and fromBundle use the same key strings, so a key renamed in one must be
 * renamed in the other.
 */
package com.nornelin.loallout.ui.member

import android.os.Bundle
import androidx.navigation.NavArgs

data class MemberEditFragmentArgs(
  val userId: Int = 0,
  val isFinishSignIn: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    result.putBoolean("isFinishSignIn", this.isFinishSignIn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MemberEditFragmentArgs {
      bundle.classLoader = MemberEditFragmentArgs::class.java.classLoader
      val __userId : Int
      // A missing key falls back to the constructor defaults, so an empty Bundle yields userId 0
      // and isFinishSignIn false.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        __userId = 0
      }
      val __isFinishSignIn : Boolean
      if (bundle.containsKey("isFinishSignIn")) {
        __isFinishSignIn = bundle.getBoolean("isFinishSignIn")
      } else {
        __isFinishSignIn = false
      }
      return MemberEditFragmentArgs(__userId, __isFinishSignIn)
    }
  }
}
