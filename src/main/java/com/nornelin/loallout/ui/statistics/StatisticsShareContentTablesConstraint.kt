/*
 * Constrains an element that begins partway down the head and stretches down to the tables
 * reference. It passes its Int and Float sizes straight through as dp.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StatisticsShareContentTablesConstraint(
    private val topMargin: Int,
    private val headSize: Int,
    private val tables: ConstrainedLayoutReference,
    private val horizontalPadding: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope
    ) = constrainAs.run {
        // Integer division halves the head size, for example topMargin 20 and headSize 45 give 20
        // + 22 = 42dp.
        top.linkTo(parent.top, (topMargin + headSize / 2).dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // The bottom edge follows the tables bottom plus this padding, so the element's height
        // depends on where tables ends.
        bottom.linkTo(tables.bottom, horizontalPadding.dp)
        // With fillToConstraints on both axes, the size spans the linked anchors instead of the
        // content.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
