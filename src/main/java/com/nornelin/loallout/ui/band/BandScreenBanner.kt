/*
 * Draws the band screen's header: a status row, the heart-rate percentage, the user's avatar, the
 * live heart rate, and the selected user's name and sex icon, with a background colour that
 * follows the heart-rate percentage. Every value is observed from LiveData on
 * BandFragmentViewModelBase, so the header recomposes whenever one of them changes. Tapping the
 * avatar sets a shared boolean state that opens SelectUserDialog. Choosing a member there calls
 * selectUser and closes the dialog, and the header then picks up the new userSelected value. A
 * preview fills a fresh view model by hand.
 */
package com.nornelin.loallout.ui.band

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import com.nornelin.loallout.R
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.ui.theme.MainTheme
import com.nornelin.loallout.ui.view.CircleImageView
import com.nornelin.loallout.utilities.colorByHRPercent

@Composable
@Suppress("NAME_SHADOWING")
fun BandScreenBanner(model: BandFragmentViewModelBase) {
    // 0 until the repository's mapped value first arrives; colorByHRPercent rejects null.
    val hrPercent by model.hrPercent.observeAsState(0)
    val isBandConnected by model.isBandConnected.observeAsState()
    val heartRate by model.heartRate.observeAsState()
    // bar supplies two resource ids that depend on the percentage: backColor for the column
    // background and description for the left counter's title.
    val bar = colorByHRPercent(hrPercent)
    val batteryLifePercent by model.battery.observeAsState()
    // A blank UserInfo stands in until the first emission, so head, name and sex can be read
    // without null checks.
    val userSelected by model.userSelected.observeAsState(UserInfo.newInstance())
    val head = userSelected.head
    val name = userSelected.name
    val isExercising by model.isExercising.observeAsState(false)
    // This flag is shared with SelectUserDialog. An avatar tap sets it to true, and a dismissal or
    // a member choice sets it back to false.
    val openDialog = remember { mutableStateOf(false) }

    // This call sits in every composition but only shows a Dialog while openDialog is true.
    SelectUserDialog(model, openDialog)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(bar.backColor)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(top = 58.dp)
                .height(36.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isBandConnected == true) {
                Text(
                    text = stringResource(id = R.string.fragment_band_connected),
                    color = Color.White
                )
                // A missing battery reading is shown as "0%" instead of "null%".
                Text(
                    text = "${batteryLifePercent ?: 0}%",
                    color = Color.White
                )
            }
        }
        Row(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // stringResource can only be called during composition, so the title is resolved here
            // and captured by the view lambdas.
            val text = stringResource(bar.description)
            // factory builds the view once. update runs again whenever hrPercent or text changes,
            // which is why the title is pushed again there after bar changes.
            AndroidView(
                factory = { context ->
                    BandHeaderNumView(
                        context = context,
                        title = text,
                        icGravity = 0,
                        isMaxWidthLimit = true,
                        bgShapeResource = R.drawable.ic_percentage
                    )
                },
                update = {
                    it.numCount(hrPercent)
                    it.numTitle(text)
                },
                modifier = Modifier.weight(1f),
            )
            with(LocalDensity.current) {
                // The classic view's constructor takes a plain float, so 4.dp is converted to
                // pixels first. At a density of 2.0, px4 is 8f.
                val px4 = 4.dp.toPx()
                Modifier
                    .size(92.dp)
                    .weight(1f)
                    .clickable(enabled = !isExercising, onClick = { openDialog.value = true })
                    .let {
                        // The modifier built above arrives through let as it. Inside factory, it
                        // is the Context, and inside update it is the view. These shadowed names
                        // are what the NAME_SHADOWING suppression covers.
                        AndroidView(
                            factory = {
                                CircleImageView(
                                    it,
                                    0f,
                                    px4,
                                    android.graphics.Color.TRANSPARENT,
                                    android.graphics.Color.parseColor("#8ADFDEDE")
                                )
                            },
                            modifier = it,
                            update = {
                                it.src(head)
                            }
                        )
                    }
            }
            val title = stringResource(id = R.string.fragment_band_heart_rate_runtime)
            AndroidView(
                factory = { context ->
                    BandHeaderNumView(
                        context = context,
                        title = title,
                        icGravity = 0,
                        isMaxWidthLimit = true,
                        bgShapeResource = R.drawable.ic_heart
                    )
                },
                update = {
                    it.numCount(heartRate)
                },
                modifier = Modifier.weight(1f)
            )
        }
        // The name is centred in the full width with 8.dp above and below, and the sex icon hangs
        // off the name's end, aligned to its top and bottom.
        ConstraintLayout {
            val (nameRef, sexRef) = createRefs()
            Text(
                modifier = Modifier
                    .constrainAs(ref = nameRef, constrainBlock = {
                        top.linkTo(anchor = parent.top, margin = 8.dp)
                        bottom.linkTo(anchor = parent.bottom, margin = 8.dp)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                    }),
                text = name ?: "",
                color = Color.White,
                fontSize = 20.sp
            )
            Image(
                painter = painterResource(
                    id = when (userSelected.sex) {
                        UserInfo.Sex.Female -> R.drawable.ic_female
                        UserInfo.Sex.Male -> R.drawable.ic_male
                    }
                ),
                modifier = Modifier
                    .size(18.dp)
                    .constrainAs(ref = sexRef, constrainBlock = {
                        top.linkTo(anchor = nameRef.top)
                        bottom.linkTo(anchor = nameRef.bottom)
                        start.linkTo(anchor = nameRef.end, margin = 8.dp)
                    }),
                contentDescription = null
            )
        }
    }
}

/**
 * Shows a radio list of members and writes the choice back through selectUser. The list is loaded
 * once into remembered state when this composable enters composition. open is the caller's flag:
 * it controls visibility, and both a dismissal and a choice clear it.
 */
@Composable
private fun SelectUserDialog(base: BandFragmentViewModelBase, open: MutableState<Boolean>) {
    val nameList = remember { mutableStateOf(arrayOf<String>()) }
    val index = remember { mutableStateOf(-99) }
    val userList = remember { mutableStateOf(listOf<UserInfo>()) }
    // With a Unit key this runs once while the composable stays in composition. Users added later
    // do not appear when the dialog is reopened.
    LaunchedEffect(key1 = Unit) {
        val users = base.userList()
        userList.value = users
        // The !! throws if userSelected has no value yet when the effect runs.
        val selectedId = base.userSelected.value!!.id
        // This builds the name array and records the position of the selected user while walking
        // the list. For users with ids 3, 7 and 9 and a selected id of 7, index becomes 1.
        nameList.value = Array(users.size) {
            val user = users[it]
            if (user.id == selectedId) {
                index.value = it
            }
            user.name
        }
    }
    val scrollState = rememberScrollState()
    // The Dialog is only part of the composition while the flag is true. Closing it removes it
    // rather than hiding it.
    if (open.value) {
        Dialog(onDismissRequest = {
            open.value = false
        }) {
            Surface(shape = MaterialTheme.shapes.medium) {
                Column(modifier = Modifier.padding(all = 16.dp)) {
                    Text(
                        text = stringResource(id = R.string.select_member),
                        modifier = Modifier.padding(bottom = 14.dp)
                    )
                    Column(
                        modifier = Modifier
                            .selectableGroup()
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        for (user in userList.value) {
                            // The mark is worked out from the view model's current selection, not
                            // from index. With no selection the id is compared against -99999.
                            val selected = user.id == (base.userSelected.value?.id ?: -99999)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(56.dp)
                                    .selectable(
                                        selected = selected,
                                        role = Role.RadioButton,
                                        onClick = {
                                            base.selectUser(user)
                                            open.value = false
                                        }
                                    )
                                    .padding(horizontal = 16.dp, vertical = 0.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // onClick is null because the whole row is the selectable target
                                // with the radio role, so taps on the text also select.
                                RadioButton(
                                    selected = selected,
                                    onClick = null
                                )
                                Text(
                                    text = user.name,
                                    modifier = Modifier.padding(start = 16.dp),
                                    style = MaterialTheme.typography.body1.merge()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true, name = "暗色")
@Preview(showBackground = true, name = "亮色")
private fun BandScreenBannerPreview() {
    // The preview builds a bare view model and sets its LiveData values directly. hrPercent and
    // battery are left unset, so the preview shows 0 and "0%".
    val base = BandFragmentViewModelBase()
    base.heartRate.value = 60
    // The first apply fills in the placeholder user, and the second publishes it as the selection.
    UserInfo.newInstance().apply {
        this.name = "测试人员"
        this.sex = UserInfo.Sex.Female
    }.apply {
        base.userSelected.value = this
    }
    base.isBandConnected.value = true
    // The banner is wrapped in MainTheme so that its MaterialTheme lookups resolve in the preview.
    MainTheme {
        BandScreenBanner(base)
    }
}
