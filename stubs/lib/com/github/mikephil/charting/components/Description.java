// Stand-in for the MPAndroidChart library (not served by any registry): the chart's description text (kept, not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
