// Stand-in for wheelview (com.contrarywind:wheelview), the wheel of Android-PickerView: a scrolling
// column of items with one selected, on the platform NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the items' texts; an empty list shows nothing selectable. */
    public void setItems(List<?> items) {
        setDisplayedValues(null);
        int count = items == null ? 0 : items.size();
        String[] values = new String[Math.max(1, count)];
        for (int i = 0; i < count; i++) values[i] = String.valueOf(items.get(i));
        if (count == 0) values[0] = "";
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public void setCurrentItem(int currentItem) {
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), currentItem)));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }
}
