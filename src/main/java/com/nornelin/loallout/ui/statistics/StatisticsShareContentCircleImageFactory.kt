/*
 * Builds the circle image view for the share content, with a 10f border.
 */
package com.nornelin.loallout.ui.statistics

import android.content.Context
import com.nornelin.loallout.ui.view.CircleImageView

internal object StatisticsShareContentCircleImageFactory : Function1<Context, CircleImageView> {
    /**
     * The hex literal is above Int.MAX_VALUE, so Kotlin types it as Long, and toInt keeps its 32
     * bits as a negative Int.
     */
    override fun invoke(ctx: Context) = CircleImageView(
        ctx,
        borderWidth = 10f,
        borderColor = 0x8ADFDEDE.toInt()
    )
}
