/*
 * Renders a shareable workout-statistics screen with Jetpack Compose, driven entirely by one
 * StatisticsShareParams value. StatisticsShareScreen applies the theme and stacks a white fill
 * under StatisticsShareScreenContentAll. That content builds a gradient header with title, date,
 * avatar and name, then a rounded panel holding a two-by-three grid of metric cards, an optional
 * offline-class row, a heart-rate interval view and an EI chart. The two preview functions feed
 * sample params, with EI series from testEiValues, so both theme variants can be checked in the
 * IDE.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.nornelin.loallout.R
import com.nornelin.loallout.ui.components.ChartEI
import com.nornelin.loallout.ui.components.HeartRateInterval
import com.nornelin.loallout.ui.theme.MainTheme
import com.nornelin.loallout.ui.theme.Mask
import com.nornelin.loallout.ui.view.RoundRectView
import com.nornelin.loallout.utilities.ExerciseCalculatorV2
import com.github.mikephil.charting.data.Entry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun StatisticsShareTopBackground() {
    val primary = MaterialTheme.colors.primary
    val primaryVariant = MaterialTheme.colors.primaryVariant
    // The canvas fills whatever size the parent Box settles on; the Box measures at
    // IntrinsicSize.Min height, so the vertical gradient spans exactly the header's height,
    // running from primary at the top edge to primaryVariant at the bottom.
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
        drawRect(
            brush = Brush.linearGradient(
                0.0f to primary,
                1.0f to primaryVariant,
                start = Offset(0f, 0f),
                end = Offset(0f, size.height)
            )
        )
    })

    // The four decorative circles are chained rather than placed absolutely: circular11 sits right
    // of circular10, circular12 hangs below circular11 and right of circular10, and circular8 is
    // pinned to the right edge below circular12, so moving one shifts the ones after it.
    ConstraintLayout(Modifier.fillMaxWidth()) {
        val (circular10, circular11, circular12, circular8) = createRefs()

        val topBackgroundConstraint1: ConstrainScope.() -> Unit = {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }

        val topBackgroundConstraint2: ConstrainScope.() -> Unit = {
            start.linkTo(circular10.end, margin = 9.dp)
            top.linkTo(parent.top)
        }

        val topBackgroundConstraint3: ConstrainScope.() -> Unit = {
            start.linkTo(circular10.end, margin = 33.dp)
            top.linkTo(circular11.bottom, margin = 10.dp)
        }

        val topBackgroundConstraint4: ConstrainScope.() -> Unit = {
            end.linkTo(parent.end)
            top.linkTo(circular12.bottom, margin = 10.dp)
        }

        Image(
            painter = painterResource(id = R.drawable.circular),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            alpha = 0.26f, modifier = Modifier
                .height(11.dp)
                .width(11.dp)
                .constrainAs(circular10, topBackgroundConstraint1)
        )
        Image(
            painter = painterResource(id = R.drawable.circular),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            alpha = 0.21f, modifier = Modifier
                .height(22.dp)
                .width(22.dp)
                .constrainAs(circular11, topBackgroundConstraint2)
        )
        Image(
            painter = painterResource(id = R.drawable.circular),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            alpha = 0.07f, modifier = Modifier
                .height(38.dp)
                .width(38.dp)
                .constrainAs(circular12, topBackgroundConstraint3)
        )
        Image(
            painter = painterResource(id = R.drawable.circular),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            alpha = 0.08f, modifier = Modifier
                .height(22.dp)
                .width(22.dp)
                .constrainAs(circular8, topBackgroundConstraint4)
        )
    }

}

@Composable
fun WhiteBackground() {
    // A Divider with fillMaxHeight serves as a solid white block; its real height comes from the
    // intrinsic-height Box in StatisticsShareScreen.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        color = Color.White
    )
}

@Composable
fun StatisticsShareScreenContentAll(
    params: StatisticsShareParams
    ) {
    val padding = 12.dp
    Column(Modifier.fillMaxWidth()) {
        // IntrinsicSize.Min lets the background canvas, which has no content size of its own, take
        // the height measured from the text column drawn over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(bottom = padding),
            contentAlignment = Alignment.TopStart
        ) {
            StatisticsShareTopBackground()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding, vertical = 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.statistic_detail),
                    modifier = Modifier.padding(top = 30.dp),
                    color = Color.White, fontSize = 23.sp
                )

                // The formatter is rebuilt on every recomposition from a resource pattern and the
                // default locale, and recordTime is read as epoch milliseconds by Date(Long).
                Text(
                    text = SimpleDateFormat(
                        stringResource(R.string.date_pattern),
                        Locale.getDefault()
                    ).format(
                        Date(params.recordTime)
                    ),
                    modifier = Modifier.padding(top = 6.dp),
                    color = Color.White, fontSize = 13.sp
                )

                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                ) {
                    val (column3, roundRectView, list) = createRefs()
                    // CornerRadius takes pixels, so the 14dp radius is converted through the
                    // current density first.
                    val radius = with(LocalDensity.current) { 14.dp.toPx() }
                    val avatarTop = 18
                    // This must match the 100dp avatar size set on the AndroidView below, or the
                    // panel will no longer start at the avatar's vertical midpoint.
                    val avatarSize = 100

                    // Rounded panel that starts halfway down the avatar and ends with the stats cards
                    RoundRectView(
                        modifier = Modifier
                            .constrainAs(roundRectView) {
                                // The panel top is 18 + 100 / 2 = 68dp, the avatar's centre line,
                                // so the avatar straddles the panel edge. Its bottom is tied to
                                // the grid's bottom, so the panel grows with the cards.
                                top.linkTo(parent.top, margin = (avatarTop + avatarSize / 2).dp)
                                bottom.linkTo(list.bottom)
                                start.linkTo(parent.start, margin = padding)
                                end.linkTo(parent.end, margin = padding)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }, color = MaterialTheme.colors.primary, radius = CornerRadius(radius), Mask
                    )

                    // Declared after the panel, so Compose draws the avatar and name on top of the
                    // rounded shape rather than under it.
                    Column(modifier = Modifier.constrainAs(column3) {
                        top.linkTo(parent.top, margin = avatarTop.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }, horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        AndroidView(
                            factory = StatisticsShareContentCircleImageFactory,
                            modifier = Modifier
                                .padding(bottom = padding)
                                .height(100.dp)
                                .width(100.dp),
                            update = { view ->
                                StatisticsShareContentCircleImageBinding(params)(view)
                            }
                        )

                        Text(
                            text = params.name,
                            color = Color.White, fontSize = 16.sp
                        )
                    }

                    Column(
                        Modifier
                            .constrainAs(list) {
                                top.linkTo(column3.bottom)
                                start.linkTo(parent.start)
                            }
                            .fillMaxWidth()
                            .padding(start = padding, end = padding, bottom = padding * 2)
                    ) {
                        // labels, colors and values are parallel six-element lists read by the
                        // same index, so adding a metric means extending all three in the same
                        // position.
                        val labels = listOf(
                            stringResource(R.string.calorie),
                            stringResource(R.string.exercise_ei),
                            stringResource(R.string.fragment_exercise_ck),
                            stringResource(R.string.fragment_exercise_time_title),
                            stringResource(R.string.max_hr),
                            stringResource(R.string.mean_hr)
                        )

                        val colors = listOf(
                            Color(0XFFF77FB5),
                            Color(0XFFFD8080),
                            Color(0XFFFCD167),
                            Color(0XFFAACC03),
                            Color(0XFF77C6F4),
                            Color(0XFFFC6C6C)
                        )
                        // Integer division turns milliseconds into whole seconds, dropping any
                        // remainder. For example, 150324 ms gives 150 s, which formats as "2:30".
                        // Minutes are not wrapped into hours, so three hours shows as "180:00".
                        val duration = params.duration / 1000
                        val durationText = String.format("%d:%02d", duration / 60, duration % 60)
                        // String.format with "%.1f" uses the default locale and rounds to one
                        // decimal. For example, 12301.2313 becomes "12301.2", and some locales
                        // print a comma as the separator. Heart-rate values are printed
                        // unformatted.
                        val values = listOf(
                            String.format("%.1f", params.calorie), String.format(
                                "%.1f", params.ei
                            ),
                            String.format("%.1f", params.ck), durationText,
                            params.hrMax.toString(), params.hrMean.toString()
                        )
                        val background = Color(0XADFFFFFF)
                        // This counter is mutated during composition and advances once per card,
                        // running 0 to 5 across two rows of three. Raising either repeat count
                        // would push the index past the six-element lists.
                        var valuesIndex = 0
                        repeat(2) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 0.dp, vertical = 6.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                repeat(3) {
                                    Card(
                                        modifier = Modifier
                                            .width(96.dp)
                                            .height(56.dp),
                                        shape = RoundedCornerShape(8.dp),
                                        backgroundColor = background
                                    ) {
                                        // The call returns a composable lambda that is invoked at
                                        // once, so it captures the index value for this card
                                        // before the increment below.
                                        StatisticsShareContentValuesColumn(
                                            values,
                                            valuesIndex,
                                            colors,
                                            labels
                                        )()
                                    }
                                    valuesIndex++
                                }
                            }
                        }

                    }
                }
            }
        }

        // The shop and class block, and its divider, are emitted only for offline classes;
        // otherwise the heart-rate view follows the header directly.
        if (params.isOfflineClass) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding * 2, vertical = padding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the shop and class column all leftover width, so the
                // offline-class label on the right keeps its natural size.
                Column(
                    Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = params.shopName, modifier = Modifier.padding(bottom = 8.dp)
                    )
                    // The spaces around the class name act as horizontal inset inside the coloured
                    // badge, since the Text has no horizontal padding of its own.
                    Text(
                        modifier = Modifier
                            .height(24.dp)
                            .background(
                                color = Color(119, 198, 244),
                                shape = RoundedCornerShape(3.dp)
                            ),
                        text = "  ${params.className}  ",
                        color = Color.White
                    )
                }
                Text(
                    text = stringResource(R.string.offline_class),
                    modifier = Modifier.padding(end = padding),
                    color = Color.Gray, fontSize = 14.sp
                )
            }
            Divider(
                modifier = Modifier.padding(horizontal = padding * 2, vertical = padding)
            )
        }

        // The heart-rate view receives the same raw millisecond duration that the metric grid
        // converts to minutes and seconds.
        HeartRateInterval(
            params.hrPercentList,
            params.duration, modifier = Modifier.padding(horizontal = padding * 2, vertical = 16.dp)
        )


        Divider(
            modifier = Modifier.padding(horizontal = padding * 2, vertical = padding)
        )

        ChartEI(params.eiValues, modifier = Modifier.padding(horizontal = padding * 2, vertical = 24.dp))

    }
}


@Composable
fun StatisticsShareScreen(isFemale: Boolean = false,
                         params: StatisticsShareParams = StatisticsShareParams()) {
    // The isFemale flag selects the theme, and the primary and primaryVariant colours used by the
    // header gradient and the panel are read from it.
    MainTheme(isFemale = isFemale) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min), contentAlignment = Alignment.TopStart
        ) {
            // The white fill is placed first so it sits under the content. Because the Box height
            // is IntrinsicSize.Min, the fill stretches to the content's measured height rather
            // than the whole screen.
            WhiteBackground()
            StatisticsShareScreenContentAll(params = params)
        }
    }
}

/**
 * Builds two three-point sample series at x = 0, 1 and 2, with the second series sitting one unit
 * above the first at every point.
 */
fun testEiValues(): ExerciseCalculatorV2.EiChartData {
    val toTarget = listOf(Entry(0f, 2f), Entry(1f, 3f), Entry(2f, 4f))
    val fromTarget = listOf(Entry(0f, 3f), Entry(1f, 4f), Entry(2f, 5f))
    return ExerciseCalculatorV2.EiChartData(toTarget, fromTarget)
}

@Preview
@Composable
fun StatisticsShareScreenFemalePreview() {
    val ei = testEiValues()
    // Large, many-decimal sample values exercise the one-decimal formatting, and a 150324 ms
    // duration shows as "2:30". Setting isOfflineClass to true brings in the shop and class row.
    StatisticsShareScreen(true, StatisticsShareParams(
        name = "诸葛孔明",
        calorie = 12301.2313,
        ei = 230.1231100,
        ck = 1313.123132,
        duration = 150324,
        isOfflineClass = true,
        shopName = "示例健身馆",
        className = "特训（力量）课",
        eiValues = ei
    ))
}

@Preview
@Composable
fun StatisticsShareScreenMalePreview() {
    val ei = testEiValues()
    // Only name, the offline flag and the EI series are set; every other field falls back to the
    // StatisticsShareParams defaults, and the offline row stays hidden.
    StatisticsShareScreen(false, StatisticsShareParams(
        name = "张三",
        isOfflineClass = false,
        eiValues = ei
    ))
}
