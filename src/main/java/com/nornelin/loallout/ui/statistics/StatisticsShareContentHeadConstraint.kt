/*
 * Constrains one element to sit 12dp below the head reference. Linking both start and end to the
 * parent centres it horizontally.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StatisticsShareContentHeadConstraint(
    private val head: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope
    ) = constrainAs.run {
        top.linkTo(head.bottom, 12.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
