/*
 * Builds the band exercise panel by observing the view model's LiveData as Compose state, laying
 * out six metric tiles in two rows with dividers, and showing either a class banner or a
 * start/stop button at the bottom. Tiles and button wrap classic Android views through
 * AndroidView: each factory builds its view once, and update pushes the latest values on every
 * recomposition. Clicking the enabled button launches a coroutine that first suspends on
 * askExerciseMemo when exercising is on, then hands the memo, or null, to clickExerciseSwitch.
 */
package com.nornelin.loallout.ui.band

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.nornelin.loallout.R
import com.nornelin.loallout.ui.theme.MainTheme
import com.nornelin.loallout.ui.view.ButtonView
import kotlinx.coroutines.launch

@Composable
fun BandScreenExercise( model: BandFragmentViewModelBase, askExerciseMemo:suspend ()->String ) {

    // Observed without an initial value, so these are null until the LiveData emits; the
    // BandScreenExerciseItem overloads turn null into 0, 0.0 or an empty string.
    val calorie = model.calorie.observeAsState()
    val ei = model.ei.observeAsState()
    val ck = model.ck.observeAsState()
    val hrMean = model.hrMean.observeAsState()
    val exerciseDuration = model.exerciseDuration.observeAsState()
    val hrMax = model.hrMax.observeAsState()

    val coroutineScope = rememberCoroutineScope()

    val classBeginInfo = model.classBeginInfo
    // Starts as false, so until a value arrives any class info is treated as a non-server class
    // and its banner shows at the top.
    val isServerClass = model.isServerClass.observeAsState(false)


    Column(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 6.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The banner's position depends on the class type: a non-server class puts it here with a
        // divider, a server class puts it in place of the button below, and no class info shows no
        // banner.
        classBeginInfo.value?.let{
            if(!isServerClass.value) {
                BandScreenClassBanner(model, it)
                BandScreenDivider()
            }
        }


        // weight(1f) gives each of the three tiles in a row an equal share of the row width.
        val itemModifier = Modifier
            .width(90.dp)
            .weight(1.0f)


        // IntrinsicSize.Min caps the row at its tallest tile, so the vertical dividers'
        // fillMaxHeight matches the tiles instead of stretching.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            BandScreenExerciseItem(itemModifier, R.drawable.ic_fire_yellow, R.string.calorie, calorie.value )
            BandScreenExerciseDividerV()
            BandScreenExerciseItem(itemModifier, R.drawable.ei, R.string.exercise_ei, ei.value )
            BandScreenExerciseDividerV()
            BandScreenExerciseItem(itemModifier, R.drawable.ic_ck, R.string.fragment_exercise_ck, ck.value )

        }

        BandScreenExerciseDividerH()

        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            BandScreenExerciseItem(itemModifier, R.drawable.hr_mean, R.string.mean_hr, hrMean.value )
            BandScreenExerciseDividerV()
            // Duration falls back to "0:00" here instead of the String overload's empty string.
            BandScreenExerciseItem(itemModifier, R.drawable.duration, R.string.exercise_duration, exerciseDuration.value ?: "0:00" )
            BandScreenExerciseDividerV()
            BandScreenExerciseItem(itemModifier, R.drawable.hr_max, R.string.max_hr, hrMax.value )
        }

        BandScreenExerciseDividerH()

        val isExerciseButtonEnable = model.isExerciseButtonEnable.observeAsState(false)
        // Defaults to true before the first emission, so a click at that point would ask for a
        // memo.
        val isExercising = model.isExercising.observeAsState(true)

        // The null check in this condition guards the !! read on the next line.
        if(isServerClass.value && classBeginInfo.value != null){

            BandScreenClassBanner(model, classBeginInfo.value!!)

        }
        else{

            BandScreenExerciseButton(
                isExerciseButtonEnable.value,
                isExercising.value,
                Modifier.clickable(enabled = isExerciseButtonEnable.value) {
                    // isExercising is read when the coroutine runs, so a memo is asked only when
                    // switching off; switching on passes null.
                    coroutineScope.launch {
                        var memo:String? = null
                        if( isExercising.value ){
                            memo = askExerciseMemo()
                        }
                        model.clickExerciseSwitch(memo)
                    }
                }
            )
        }
    }
}

/**
 * The factory runs once, so imageId and title are fixed when the view is created; only value
 * reaches the view on later recompositions.
 */
@Composable
fun BandScreenExerciseItem(modifier: Modifier, @DrawableRes imageId:Int, @StringRes titleId:Int, value:Int?) {
    val title = stringResource(id = titleId)
    AndroidView(
        factory = { context -> BandExerciseItemView(context, imageId, title) },
        modifier = modifier,
        update = {
            it.number(value ?: 0)
        }
    )
}

@Composable
fun BandScreenExerciseItem(modifier: Modifier, @DrawableRes imageId:Int, @StringRes titleId: Int, value:Double?) {
    val title = stringResource(id = titleId)
    AndroidView(
        factory = { context -> BandExerciseItemView(context, imageId, title) },
        modifier = modifier,
        update = {
            it.number(value ?: 0.0)
        }
    )
}

@Composable
fun BandScreenExerciseItem(modifier: Modifier, @DrawableRes imageId: Int, @StringRes titleId: Int, value:String?) {
    val title = stringResource(id = titleId)
    AndroidView(
        factory = {context -> BandExerciseItemView(context, imageId, title) },
        modifier = modifier,
        update = {
            it.number(value?: "")
        }
    )
}


@Composable
fun BandScreenExerciseDividerV( ){
    // 1dp wide and as tall as the intrinsic-height row, inset 4dp at top and bottom.
    Divider(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .padding(vertical = 4.dp),
        color = colorResource(id = R.color.gray_divider)
    )
}

@Composable
fun BandScreenExerciseButton( isEnable: Boolean, isOn: Boolean, modifier: Modifier ){

    val onText = stringResource(id = R.string.fragment_exercise_stop)
    val offText = stringResource(id = R.string.fragment_exercise_start)
    // ButtonView takes whole pixels, so sp and dp are converted first; at density 2.0 and font
    // scale 1, 12.sp gives 24 px and 5.dp gives 10 px.
    val textSize = with( LocalDensity.current){ 12.sp.toPx().toInt()}
    val cornerRadius = with(LocalDensity.current){  5.dp.toPx().toInt()}


    AndroidView(
        factory = {
                  context ->
            ButtonView(
                context, onText, offText,
                R.color.white, R.color.button_red, R.color.button_green, R.color.button_ban,
                textSize, cornerRadius
            )
        },
        modifier = modifier
            .size(62.dp, 48.dp)
            .padding( vertical = 12.dp ),
        update = { view ->
            view.isEnable(isEnable)
            view.isOn(isOn)
        }
    )
}

@Composable
fun BandScreenExerciseDividerH( ){
    // 13dp of height minus 6dp of padding on each side leaves a 1dp line.
    Divider(
        modifier = Modifier
            .height(13.dp)
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        color = colorResource(id = R.color.gray_divider)
    )
}

@Preview
@Composable
fun BandScreenExercisePreview(){
    // The preview uses a fresh view model and a memo callback that returns an empty string.
    val model = BandFragmentViewModelBase()
    MainTheme {
        BandScreenExercise(
            model = model,
            askExerciseMemo = {""}
        )
    }
}
