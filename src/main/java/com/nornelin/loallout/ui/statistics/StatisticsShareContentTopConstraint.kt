/*
 * Pins an element topMargin dp below the parent top and centres it horizontally between the parent
 * edges.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class StatisticsShareContentTopConstraint(private val topMargin: Int) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope
    ) = constrainAs.run {
        top.linkTo(parent.top, topMargin.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
