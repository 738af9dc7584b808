/*
 * Wraps Compose content in MaterialTheme with one of two light palettes, chosen by a flag, plus
 * the shared Typography and Shapes.
 */
package com.nornelin.loallout.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val femaleColorPalette = lightColors(
    primary = Pink200,
    primaryVariant = Pink400,
    secondary = Pink200,
    background = Color.White
)

private val maleColorPalette = lightColors(
    primary = Blue200,
    primaryVariant = Blue400,
    secondary = Blue200,
    background = Color.White
)

@Composable
fun MainTheme(isFemale: Boolean = false, content: @Composable () -> Unit) {
    // With the default isFemale = false the blue palette is used; colors not set in either palette
    // keep the lightColors defaults.
    val colors = if (isFemale) femaleColorPalette else maleColorPalette

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
