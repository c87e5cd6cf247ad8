// Stand-in for CircleDialog (com.mylhyl:circleDialog): how the message text looks.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class TextParams {
    public String text;
    public int textColor = 0xFF333333;
    public int textSize = 16;
    public int gravity = Gravity.CENTER;
}
