/*
 * Keeps button-label lambdas as fields of nested objects, so each lambda is created once and can
 * be passed as a Button's RowScope content. Each lambda draws one Text from a string resource.
 */
package com.nornelin.loallout.ui.band

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nornelin.loallout.R

/**
 * Button labels used by the class banner and class switch screens.
 */
internal object ComposableSingletons {
    internal object BandScreenClassBanner {
        val exitButtonText : (@Composable RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.exit)) }
    }

    /**
     * Two labels, one for confirming a switch and one for cancelling it.
     */
    internal object BandScreenClassOn {
        val switchButtonText : (@Composable RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.switch_)) }
        val cancelButtonText : (@Composable RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.cancel)) }
    }
}
