/*
 * Ties the host view's keepScreenOn flag to how long this composable stays in composition.
 */
package com.nornelin.loallout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

/**
 * 显示期间保持屏幕常亮，离开组合时恢复
 */
@Composable
fun KeepScreenOn() {
    val view = LocalView.current
    // Keyed on the view, so if the view changes the old one's flag is cleared and the new one's is
    // set.
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}
