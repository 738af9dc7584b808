// Stand-in for the MPAndroidChart library (not served by any registry): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setDrawTopYLabelEntry(boolean enabled) {
    }
}
