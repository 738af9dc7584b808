/*
 * Places a background element 53dp below c1 and 140dp past the end of c2. Its position therefore
 * depends on both references being laid out.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StatisticsShareTopBackgroundC2Constraint(
    private val c1: ConstrainedLayoutReference,
    private val c2: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope
    ) = constrainAs.run {
        top.linkTo(c1.bottom, 53.dp)
        start.linkTo(c2.end, 140.dp)
    }
}
