/*
 * Renders a white banner for one class. Its top row shows the shop and class names beside a
 * colored vertical bar, with a grey status label on the right. Below it is a row for switching
 * class modes. The composable reads the mode from the view model's isServerClass LiveData and
 * sends taps back through switchToServerClass or switchToBleClass, so the model keeps the state
 * and the banner only redraws from it. A preview builds a view model by hand, puts a sample
 * ClassInfo into classBeginInfo and draws the banner inside MainTheme.
 */
package com.nornelin.loallout.ui.band

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nornelin.loallout.R
import com.nornelin.loallout.data.repository.ServerRepository
import com.nornelin.loallout.ui.theme.MainTheme

/**
 * classInfo comes in separately from the model, so the caller picks which class is shown. Only its
 * shopName, className and id are read here.
 */
@Composable
fun BandScreenClassBanner(model:BandFragmentViewModelBase, classInfo: ServerRepository.ClassInfo) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        //主行，课程信息和已报课
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(vertical = 8.dp)
            .padding(horizontal = 12.dp)
            , horizontalArrangement = Arrangement.SpaceBetween,  verticalAlignment = Alignment.CenterVertically){
            Row( modifier = Modifier,
                horizontalArrangement = Arrangement.Start,  verticalAlignment = Alignment.Top){
                // The enclosing row measures at IntrinsicSize.Min height, so this fillMaxHeight
                // bar takes the height of the name column beside it rather than all the height
                // available.
                Divider(modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(Color(0xFF, 0xDE, 0x93)))
                Column(modifier = Modifier.padding(start=12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    Text(classInfo.shopName, modifier = Modifier.padding(bottom = 8.dp))
                    // The leading and trailing spaces widen the blue chip, so the white class name
                    // does not touch its rounded edges.
                    Text("  ${classInfo.className}  ", color = Color.White, modifier = Modifier
                        .height(24.dp)
                        .background(color = Color(0x77, 0xC6, 0xF4), RoundedCornerShape(3.dp)) )
                }
            }
            Text(stringResource(id = R.string.having_class), color = Color(0x9A, 0x9A, 0x9A))
        }
        //一个区域，点击切换班
        val isServerClass = model.isServerClass.observeAsState(false).value
        // A tap anywhere in this row that the button does not take asks the model to switch to the
        // server class with this classInfo's id, in either mode.
        Row(modifier = Modifier.clickable {
                model.switchToServerClass(classInfo.id)
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            // observeAsState starts from false until the LiveData holds a value, so the switch
            // prompt is drawn first.
            if (isServerClass) {
                // The button handles its own taps, so pressing it calls switchToBleClass instead
                // of the row's click.
                Button({model.switchToBleClass() }) {
                    Text(stringResource(id = R.string.from_band_to_class))
                    Icon(Icons.Default.Refresh, "切换训练模式")
                }
            } else {
                Text(stringResource(R.string.switch_))
                Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
            }
        }


    }
}

@Preview(showBackground = true)
@Composable
fun BandScreenClassBannerPreview() {
    val model = BandFragmentViewModelBase()
    // The sample is written into classBeginInfo, and the call below reads that same value back
    // with !!.
    model.classBeginInfo.value = ServerRepository.ClassInfo(1, "示例健身馆", "特训（力量）课", "", 11, false)
    MainTheme {
        BandScreenClassBanner(model, model.classBeginInfo.value!!)
    }
}
