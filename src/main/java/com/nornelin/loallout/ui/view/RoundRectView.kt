/*
 * Compose canvas that fills its modifier's bounds with a rounded rectangle and, when a stroke
 * color is given, draws a fixed-width border on top with the same corner radius; a preview shows
 * it under MainTheme.
 */
package com.nornelin.loallout.ui.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview

import com.nornelin.loallout.ui.theme.MainTheme

@Composable
fun RoundRectView(
    modifier: Modifier = Modifier,
    color: Color,
    radius: CornerRadius,
    strokeColor: Color? = null
) {
    Canvas(modifier) {
        // 绘制圆角矩形
        drawRoundRect(
            color = color,
            size = size,
            cornerRadius = radius
        )

        // 如果有描边颜色, 则绘制圆角矩形的边框
        strokeColor?.let {
            // A Stroke is centred on its path, so the outline is inset by half the width and
            // shrunk by the full width to stay inside the canvas: on a 100×50 canvas it is drawn
            // at (2,2) with size 96×46, and its outer edge still reaches 0 and 100.
            val strokeWidth = 4f
            drawRoundRect(
                color = it,
                topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                size = Size(
                    size.width - strokeWidth,
                    size.height - strokeWidth
                ),
                cornerRadius = radius,
                style = Stroke(strokeWidth)
            )
        }
    }
}

/**
 * Design-time preview only: blue fill, green border, corner radius 20 px, filling the preview
 * area.
 */
@Preview(showBackground = true)
@Composable
private fun RoundRectViewPreview() {
    MainTheme() {
        RoundRectView(
            color = Color.Blue,
            radius = CornerRadius(20f),
            strokeColor = Color.Green,
            modifier = Modifier.fillMaxSize()
        )
    }
}
