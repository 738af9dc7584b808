/*
 * Places a composable against reference c4, with its top 36 dp below c4's top and its start 44 dp
 * past c4's end; implementing (ConstrainScope) -> Unit lets an instance serve as a constrain
 * block.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StatisticsShareTopBackgroundConstraints(
    private val c4: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(c4.top, margin = 36.dp)
            start.linkTo(c4.end, margin = 44.dp)
        }
    }
}
