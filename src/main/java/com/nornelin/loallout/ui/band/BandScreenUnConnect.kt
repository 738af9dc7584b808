/*
 * Shows a centered banner with a red "not connected" message and a connect button, but only while
 * the view model reports neither a connected band nor server-class mode. Both flags come from
 * LiveData through observeAsState, so the banner appears or disappears as those values change. The
 * button does nothing itself and only forwards the click to the caller's onClickConnect.
 */
package com.nornelin.loallout.ui.band

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nornelin.loallout.R
import com.nornelin.loallout.ui.theme.MainTheme

@Composable
fun BandScreenUnConnect(model: BandFragmentViewModelBase,
                        onClickConnect: () -> Unit) {
    // Starts as false until the LiveData emits, so server-class mode counts as off at first.
    val serverClass = model.isServerClass.observeAsState(false)
    // Has no initial value, so it is null until the first emission.
    val bandConnected = model.isBandConnected.observeAsState()

    // Comparing with != true makes null count the same as false, so the banner shows before either
    // LiveData has emitted.
    if(bandConnected.value != true && serverClass.value !=true) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.background_nothing)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.band_not_connected),
                modifier = Modifier.padding(end = 8.dp),
                color = colorResource(R.color.red)
            )

            Button(
                onClick =  { onClickConnect() },
                modifier = Modifier
                    .width(100.dp)
                    .padding(vertical = 12.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(255, 222, 147))
            ) {
                Text(text = stringResource(R.string.click_to_connect), fontSize = 14.sp )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BandScreenConnectPreview() {
    // The preview uses a freshly built view model, so what it shows depends on that model's
    // initial LiveData values.
    val model = BandFragmentViewModelBase()
    MainTheme {
        BandScreenUnConnect(model, onClickConnect = {} )
    }
}
