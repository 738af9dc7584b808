/*
 * Binds an image view by passing params.header to its src on each invocation.
 */
package com.nornelin.loallout.ui.statistics

import com.nornelin.loallout.ui.view.CircleImageView

internal class StatisticsShareContentCircleImageBinding(private val params: StatisticsShareParams) :
    Function1<CircleImageView, Unit> {
    override fun invoke(it: CircleImageView) {
        it.src(params.header)
    }
}
