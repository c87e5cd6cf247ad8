// Stand-in for the wheel picker module (com.byl.testdate.widget): the numbers minValue..maxValue.
package com.byl.testdate.widget;

public class NumericWheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) return null;
        return String.valueOf(minValue + index);
    }
}
