// Stand-in for CircleDialog (com.mylhyl:circleDialog): how the text input looks (height in dp).
package com.mylhyl.circledialog.params;

import android.text.InputType;
import android.view.Gravity;

public class InputParams {
    public String hintText;
    public int inputHeight = 40;
    public int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    public int counterColor = 0xFF999999;
    public int maxLen;
    public int inputType = InputType.TYPE_CLASS_TEXT;
    public boolean showSoftKeyboard;
}
