/*
 * Shows four body metrics of the selected user in one 70dp-high row, each as a large value above a
 * small gray label, with thin vertical dividers between them. The row reads the user from the
 * model's userSelected LiveData. Each metric goes through a typed overload that turns the number
 * into text, and then into one shared column layout.
 */
package com.nornelin.loallout.ui.band

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nornelin.loallout.R
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.ui.theme.MainTheme

@Composable
fun BandScreenBodyParam(model: BandFragmentViewModelBase) {
    // observeAsState is seeded with UserInfo.newInstance(), so user.value has a value before the
    // LiveData first emits, and the row recomposes on each later change.
    val user = model.userSelected.observeAsState(UserInfo.newInstance())
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each cell has weight 1f, so the four cells split whatever width the 1dp dividers leave.
        BandScreenBodyParamOne(
            value = user.value.heightCM,
            textId = R.string.fragment_band_height,
            modifier = Modifier.weight(1f)
        )

        // Dividers sit only between cells, so there are three for four cells.
        BandScreenBodyParamDivider()

        BandScreenBodyParamOne(
            value = user.value.age,
            textId = R.string.fragment_band_age,
            modifier = Modifier.weight(1f)
        )

        BandScreenBodyParamDivider()

        BandScreenBodyParamOne(
            value = user.value.weightKg,
            textId = R.string.fragment_band_weight,
            modifier = Modifier.weight(1f)
        )

        BandScreenBodyParamDivider()

        BandScreenBodyParamOne(
            value = user.value.rhr,
            textId = R.string.fragment_band_rhr,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun BandScreenBodyParamDivider() {
    Divider(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .padding(vertical = 16.dp),
        color = colorResource(id = R.color.gray_divider)
    )
}

@Composable
fun BandScreenBodyParamOne(value: Double, @StringRes textId: Int, modifier: Modifier) {
    // "%.1f" keeps one decimal (175.0 shows as "175.0") and uses the default locale, so the
    // separator may be a comma.
    BandScreenBodyParamOneString(String.format("%.1f", value), textId, modifier)
}

@Composable
fun BandScreenBodyParamOne(value: Int, @StringRes textId: Int, modifier: Modifier) {
    // Int values show with no decimal part.
    BandScreenBodyParamOneString(value.toString(), textId, modifier)
}

@Composable
fun BandScreenBodyParamOneString(value: String, @StringRes textId: Int, modifier: Modifier) {
    // The caller's modifier carries the row weight.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = value,
            fontSize = 20.sp
        )

        Text(
            text = stringResource(id = textId),
            color = colorResource(id = R.color.gray_300),
            fontSize = 12.sp
        )
    }
}

@Preview
@Composable
fun BandScreenBodyParamPreview() {
    // The preview builds the model with no arguments, so the row shows whatever userSelected holds
    // or the fallback instance.
    val model = BandFragmentViewModelBase()

    MainTheme {
        BandScreenBodyParam(model = model)
    }
}
