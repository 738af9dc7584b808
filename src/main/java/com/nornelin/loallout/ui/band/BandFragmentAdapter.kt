/*
 * Data binding adapters that render nullable band readings: heart rate and counter values as text,
 * and signal strength as one of five signal icons.
 */
package com.nornelin.loallout.ui.band

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.nornelin.loallout.R

@BindingAdapter("heart_rate")
fun TextView.bandHeartRate(heartRate: Int?) {
    // Null and zero both show "--", so a zero reading is displayed as no reading.
    if(heartRate == null) text = "--"
    else if(heartRate == 0) text = "--"
    else text = heartRate.toString()
}
@BindingAdapter("numText")
fun TextView.bandNumText(heartRate: Int?) {
    // Unlike heart_rate, null shows "0" here and zero is displayed as is.
    if(heartRate == null) text = "0"
    else text = heartRate.toString()
}

@BindingAdapter("rssi")
fun ImageView.bandRssi(rssi: Int?) {
    // Each band is 10 dBm wide and includes its lower bound. For example, -85 falls in [-90, -80)
    // and shows signal_2, while exactly -100 shows signal_1.
    if(rssi == null) setImageResource(R.drawable.ic_signal_0)
    else if(rssi < -100) setImageResource(R.drawable.ic_signal_0)
    else if(-100 <= rssi && rssi < -90) setImageResource(R.drawable.ic_signal_1)
    else if(-90 <= rssi && rssi < -80) setImageResource(R.drawable.ic_signal_2)
    else if(-80 <= rssi && rssi < -70) setImageResource(R.drawable.ic_signal_3)
    else if(-70 <= rssi) setImageResource(R.drawable.ic_signal_4)
}
