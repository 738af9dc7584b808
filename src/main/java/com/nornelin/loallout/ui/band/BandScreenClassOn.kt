/*
 * Shows a dialog about a class that has begun, driven by the view model's openClassBeginDialog
 * flag and the details in classBeginInfo. Each way out of the dialog sets the flag back to false,
 * which recomposes this function and removes the dialog.
 */
package com.nornelin.loallout.ui.band

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.nornelin.loallout.R

@Composable
fun BandScreenClassOn(model:BandFragmentViewModelBase){
    // The initial false keeps the dialog hidden until the LiveData holds a value.
    val isOpenDialog by model.openClassBeginDialog.observeAsState(false)
    if(isOpenDialog){
        // The non-null assertion throws if the flag is raised while classBeginInfo is still null,
        // so the info must be set before the flag.
        val info = model.classBeginInfo.value!!
        // The button slots set info.isShown while they compose, so the info counts as shown once the
        // dialog appears, whether or not a button is pressed.
        AlertDialog(
            onDismissRequest = {
                info.isShown = true
                model.openClassBeginDialog.value = false
            },
            confirmButton = {
                info.isShown = true
                TextButton(onClick = {
                    model.switchToServerClass(info.id)
                    model.openClassBeginDialog.value = false
                }) {
                    // Only this button acts beyond closing the dialog, switching to the server
                    // class by the info's id.
                    Text(text = stringResource(id = R.string.move))
                }
            },
            dismissButton = {
                info.isShown = true
                TextButton(onClick = {
                    model.openClassBeginDialog.value = false
                }) {
                    Text(text = stringResource(id = R.string.cancel))
                }
            },
            title = {
                Text(info.className)
            },
            text = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Body text is the user name followed by the localized having-class label.
                    Text(info.userName)
                    Text(stringResource(R.string.having_class))
                }
            }
        )
    }
}
