/*
 * Color constants for the app's Compose themes; Theme.kt builds its palettes from the Pink and
 * Blue entries, and the rest are kept here for direct use by screens.
 */
package com.nornelin.loallout.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val Skin200 = Color(0xFFF1D5CE)
val Brown50 = Color(0xFFEFEBE9)
val Brown100 = Color(0xFFD7CCC8)
val Brown200 = Color(0xFFBCAAA4)
val Brown300 = Color(0xFFA1887F)
val Brown400 = Color(0xFF8D6E63)
val Brown500 = Color(0xFF795548)
val Brown600 = Color(0xFF6D4C41)
val Brown700 = Color(0xFF5D4037)
val Brown800 = Color(0xFF4E342E)
val Brown900 = Color(0xFF3E2723)

val Blue200 = Color(0xFF0184D0)
val Blue300 = Color(0xFF016FAF)
val Blue400 = Color(0xFF035A8B)
/**
 * The leading byte is alpha, so this is white drawn mostly see-through, for overlays.
 */
val Mask = Color(0x34FFFFFF)
val Green200 = Color(0xFFB9CB01)
val Pink200 = Color(0xFFE75296)
val Pink400 = Color(0xFF9D0047)
