/*
 * Lays out one statistics entry as a column with a swatch-and-name row above a value text. Callers
 * pass in the shared lists plus an index. The values themselves stay as preformatted strings.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws one entry: a color swatch and name, with the value beneath. All three lists are read at
 * index, so each needs more items than that index.
 */
internal class StatisticsShareContentValuesColumn(
    private val values: List<String>,
    private val index: Int,
    private val colors: List<Color>,
    private val elementNames: List<String>
) : @Composable() (() -> Unit) {
    /**
     * The column fills its slot, and SpaceEvenly splits the spare height equally around the row
     * and the value.
     */
    @Composable()
    override fun invoke() = Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // The swatch and name are centred on each other vertically, inside 10dp of side padding.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Card with empty content serves as a 6 by 12 dp rounded colour block for this
            // entry.
            Card(
                modifier = Modifier
                    .width(6.dp)
                    .height(12.dp),
                shape = RoundedCornerShape(4.dp),
                backgroundColor = colors[index],
                content = {}
            )
            // The name is drawn smaller, at 10sp, and is kept 2dp off the swatch.
            Text(
                modifier = Modifier.padding(horizontal = 2.dp, vertical = 0.dp),
                text = elementNames[index],
                fontSize = 10.sp
            )
        }
        // The 18dp is 10dp of row padding, plus 6dp of swatch, plus 2dp of name padding, so the
        // value starts under the name text.
        Text(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 0.dp),
            text = values[index]
        )
    }
}
