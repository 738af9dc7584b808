/*
 * Places a background element 48dp below the c1 reference and 1dp from the parent start. It has no
 * end link, so it hugs the start side.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StatisticsShareTopBackgroundC1Constraint(
    private val c1: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope
    ) = constrainAs.run {
        top.linkTo(c1.bottom, 48.dp)
        start.linkTo(parent.start, 1.dp)
    }
}
