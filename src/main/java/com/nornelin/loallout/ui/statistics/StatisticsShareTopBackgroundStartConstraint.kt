/*
 * A singleton constraint that puts an element 4dp below the parent top, with an 84dp start margin
 * and its end tied to the parent end.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object StatisticsShareTopBackgroundStartConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope
    ) = constrainAs.run {
        top.linkTo(parent.top, 4.dp)
        start.linkTo(parent.start, 84.dp)
        end.linkTo(parent.end)
    }
}
