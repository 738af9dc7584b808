/*
 * Builds the band screen in Compose inside MainTheme, turning the model's chartValue and
 * isExercising LiveData into state and keeping the screen on while exercising. A fixed header of
 * banner, body parameters and an overlaid divider and unconnected panel sits above a scrolling
 * area that holds the exercise panel, a divider and the live chart. BandScreenDivider supplies the
 * 8dp separator bars.
 */
package com.nornelin.loallout.ui.band

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.nornelin.loallout.R
import com.nornelin.loallout.ui.KeepScreenOn
import com.nornelin.loallout.ui.components.ChartEI
import com.nornelin.loallout.ui.theme.MainTheme

/**
 * onClickConnect goes only to BandScreenUnConnect, and the suspending askExerciseMemo goes only to
 * BandScreenExercise.
 */
@Composable
fun BandScreen(
    model: BandFragmentViewModelBase,
    onClickConnect: () -> Unit,
    askExerciseMemo: suspend () -> String
) {
    MainTheme {
        /* Compose のフレームワークが画面の回転やテーマの変更に伴ってコンポーネントを再コンポーズする */
        // ScrollStateを使って、スクロールの位置を監視・保存する
        val scrollState = rememberScrollState()

        // ライブチャートの値を監視・保存する
        val chartValue by model.chartValue.observeAsState()

        // 運動中フラグの値を監視・保存する
        val isExercising: Boolean by model.isExercising.observeAsState(initial = false)

        // 運動中はスクリーンを常にオンに
        if (isExercising) KeepScreenOn()

        // It is called before and outside the Column, so it takes no part in the column's
        // top-to-bottom order.
        BandScreenClassOn(model)

        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // メッセージバナー
            BandScreenBanner(model)

            // 体格パラメータ
            BandScreenBodyParam(model)

            // The Box stacks both children on top of each other, and IntrinsicSize.Min sizes it to
            // the smallest height its children need.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)) {
                BandScreenDivider()
                BandScreenUnConnect(model, onClickConnect)
            }

            // Only this inner column scrolls, so everything above it stays fixed on screen.
            Column(
                // エクササイズ操作パネルとチャート（縦に並べて垂直スクロールする）
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {
                // エクササイズ操作パネル
                BandScreenExercise(model, askExerciseMemo)

                // 区切りの線
                BandScreenDivider()

                // ライブチャート
                ChartEI(chartValue)
            }
        }
    }
}

@Composable
fun BandScreenDivider() {
    // 区切りの線
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp),
        color = colorResource(id = R.color.background_nothing)
    )
}

@Preview(showBackground = true)
@Composable
fun BandScreenPreview() {
    // The preview uses a plain BandFragmentViewModelBase, a connect callback that does nothing and
    // a memo callback that returns at once.
    BandScreen(BandFragmentViewModelBase(), {}, { "" })
}
