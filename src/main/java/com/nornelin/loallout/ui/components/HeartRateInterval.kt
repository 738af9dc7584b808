/*
 * Renders a heart-rate zone breakdown: each sample in hrPercentList is classified by
 * HRPercentage.toLevel, counted per level, and turned into a share of all samples. Each of the six
 * levels becomes one HRPercentageOne row, which wraps an HRPercentageView. That row receives a
 * minutes-and-percent label from getTextValue and a bar length from getPercentage, scaled so the
 * largest share reads 100. An empty list yields zeros everywhere instead of dividing by zero.
 */
package com.nornelin.loallout.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.nornelin.loallout.R
import com.nornelin.loallout.ui.statistics.HRPercentageView
import com.nornelin.loallout.ui.theme.MainTheme
import com.nornelin.loallout.utilities.HRPercentage

@Composable
fun HeartRateInterval(
    hrPercentList: List<Int>,
    duration: Long,
    modifier: Modifier = Modifier,
) {

    var relaxCount = 0
    var warmCount = 0
    var burnCount = 0
    var sugarCount = 0
    var heartLungCount = 0
    var maxCount = 0

    // Levels other than the six listed fall into the empty else branch and are not counted, so the
    // six counts can sum to less than the list size and the shares to under 100.
    for (v in hrPercentList) {
        when (HRPercentage.toLevel(v)) {
            HRPercentage.Level.Relax -> ++relaxCount
            HRPercentage.Level.Warm -> ++warmCount
            HRPercentage.Level.Burn -> ++burnCount
            HRPercentage.Level.Sugar -> ++sugarCount
            HRPercentage.Level.HeartLung -> ++heartLungCount
            HRPercentage.Level.Max -> ++maxCount
            else -> {}
        }
    }

    val relaxPercentage = getTextPercentage(relaxCount, hrPercentList)
    val warmPercentage = getTextPercentage(warmCount, hrPercentList)
    val burnPercentage = getTextPercentage(burnCount, hrPercentList)
    val sugarPercentage = getTextPercentage(sugarCount, hrPercentList)
    val heartLungPercentage = getTextPercentage(heartLungCount, hrPercentList)
    val maxPercentage = getTextPercentage(maxCount, hrPercentList)
    // The list literal always has six elements, so maxOrNull cannot return null here; maxP is the
    // largest truncated share and is 0 only when no sample was counted.
    val maxP = listOf(
        relaxPercentage, warmPercentage, burnPercentage,
        sugarPercentage, heartLungPercentage, maxPercentage
    ).maxOrNull()!!

    MainTheme {

        // IntrinsicSize.Min height lets the divider's fillMaxHeight match the height of the
        // six-row column instead of being unbounded.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.hr_interval),
                modifier = Modifier
                    .width(12.dp),
                fontSize = 12.sp
            )
            // With a 14dp width and 12dp start padding, the drawn line is 2dp wide.
            Divider(
                modifier = Modifier
                    .width(14.dp)
                    .fillMaxHeight()
                    .padding(start = 12.dp)
            )
            Column(
                modifier = Modifier
                    .weight(1F)
                    .wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The range strings are fixed labels passed through unchanged; nothing here ties
                // them to how toLevel classifies a value.
                HRPercentageOne(
                    R.string.fragment_band_heart_rate_percentage_relax,
                    "0-39%",
                    R.color.fragment_band_header_background_relax,
                    getTextValue(
                        duration,
                        hrPercentList,
                        relaxCount
                    ),
                    getPercentage(relaxPercentage, maxP)
                )
                HRPercentageOne(
                    R.string.fragment_band_heart_rate_percentage_warm,
                    "40-54%",
                    R.color.fragment_band_header_background_warm,
                    getTextValue(
                        duration,
                        hrPercentList,
                        warmCount
                    ),
                    getPercentage(warmPercentage, maxP)
                )
                HRPercentageOne(
                    R.string.fragment_band_heart_rate_percentage_burn,
                    "55-69%",
                    R.color.fragment_band_header_background_burn,
                    getTextValue(
                        duration,
                        hrPercentList,
                        burnCount
                    ),
                    getPercentage(burnPercentage, maxP)
                )
                HRPercentageOne(
                    R.string.fragment_band_heart_rate_percentage_sugar,
                    "70-79%",
                    R.color.fragment_band_header_background_sugar,
                    getTextValue(
                        duration,
                        hrPercentList,
                        sugarCount
                    ),
                    getPercentage(sugarPercentage, maxP)
                )
                HRPercentageOne(
                    R.string.fragment_band_heart_rate_percentage_heart_lung,
                    "80-89%",
                    R.color.fragment_band_header_background_heart_lung,
                    getTextValue(
                        duration,
                        hrPercentList,
                        heartLungCount
                    ),
                    getPercentage(heartLungPercentage, maxP)
                )
                HRPercentageOne(
                    R.string.fragment_band_heart_rate_percentage_max,
                    ">90%",
                    R.color.fragment_band_header_background_max,
                    getTextValue(
                        duration,
                        hrPercentList,
                        maxCount
                    ),
                    getPercentage(maxPercentage, maxP)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HeartRateIntervalPreview() {

    // Builds 100 samples in six runs of 22, 20, 10, 15, 5 and 28. Each loop compares i before
    // incrementing it, so starting from 1 it adds exactly as many items as its bound.
    val list = ArrayList<Int>()
    var i = 1
    while (i++ <= 22) list.add(30)
    i = 1
    while (i++ <= 20) list.add(45)
    i = 1
    while (i++ <= 10) list.add(57)
    i = 1
    while (i++ <= 15) list.add(74)
    i = 1
    while (i++ <= 5) list.add(85)
    i = 1
    while (i++ <= 28) list.add(92)

    // 600_000 ms is ten minutes, so a level holding 22 of the 100 samples would read 2.2 minutes.
    HeartRateInterval(list, 600_000)
}

@Composable
fun HRPercentageOne(titleId: Int, memo: String, colorId: Int, value: String, percentage: Int){

    val title = stringResource(titleId)
    // A Compose Color destructures to red, green and blue floats in 0..1, which the float overload
    // of android.graphics.Color.rgb accepts. The alpha component is not taken, so the view always
    // gets an opaque color.
    val (rm, gm, bm) = colorResource(id = colorId)
    val color = android.graphics.Color.rgb(rm, gm, bm)

    // The factory lambda runs only when the view is created, so title, memo and color are fixed at
    // that point. On recomposition, the update lambda pushes only value and percentage again.
    AndroidView(
        { context ->
            HRPercentageView(
                context = context,
                title =  title,
                memo = memo,
                color = color,
            )
        },
        Modifier.fillMaxWidth(),
    ) { view ->
        view.setValue(value)
        view.setPercentage(percentage)
    }
}

@Preview(showBackground = true)
@Composable
fun HRPercentageOnePreview() {
    HRPercentageOne(
        R.string.fragment_band_heart_rate_percentage_warm,
        "123",
        R.color.fragment_band_header_background_warm,
        "19分钟",
        40,
    )
}

/**
 * The integer cast truncates toward zero, so 1 of 3 samples gives 33, not 33.3 or 34.
 */
fun getTextPercentage(count: Int, list: List<*>): Int {
    return if (list.isEmpty()) 0 else (count.toDouble() / list.size * 100).toInt()
}

@Composable
fun getTextValue(duration: Long, list: List<*>, count: Int): String {
    // p is the level's share in 0..1, and duration is divided by 1000 and then 60, so it is
    // treated as milliseconds. For example, 600_000 ms with 22 of 100 samples gives 600000 * 0.22
    // / 60000 = 2.2, producing "2.2 " plus the minute string and "(22%)". String.format uses the
    // default locale, so the decimal separator can differ by device.
    val p = if (list.isEmpty()) 0.0 else count.toDouble() / list.size
    val d = duration * p / 1000 / 60
    val t = String.format("%.1f", d)
    return "$t ${stringResource(id = R.string.minute)}" +
            "(${(p*100).toInt()}%)"
}

/**
 * Scales a share against the largest one, so 22 against a maximum of 28 gives 78. The maxP <= 0
 * guard covers the empty or uncounted case, where every bar becomes 0.
 */
fun getPercentage(thisP: Int, maxP: Int): Int {
    return if (maxP <= 0) 0 else (thisP.toDouble() / maxP * 100).toInt()
}
