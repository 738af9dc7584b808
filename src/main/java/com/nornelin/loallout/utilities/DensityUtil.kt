/*
 * Converts between dp and pixels by the context's display density, rounding to the nearest whole
 * number.
 */
package com.nornelin.loallout.utilities

import android.content.Context

class DensityUtil {
    companion object {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
         fun dp2px(context: Context,dpValue:Float) :Int {
             val scale = context.resources.displayMetrics.density
             // Adding 0.5 before truncation rounds to nearest: 10dp at density 2.75 gives 27.5 +
             // 0.5 = 28.
             return (dpValue * scale + 0.5f).toInt()
         }
        /**
         * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
         */
        fun px2dp(context: Context, pxValue:Float) :Int {
            val scale = context.resources.displayMetrics.density
            return (pxValue / scale + 0.5f).toInt()
        }
    }
}
