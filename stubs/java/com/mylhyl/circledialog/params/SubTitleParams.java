// Stand-in for CircleDialog (com.mylhyl:circleDialog): how the subtitle looks.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class SubTitleParams {
    public String text;
    public int textColor = 0xFF666666;
    public int textSize = 14;
    public int gravity = Gravity.CENTER;
    public boolean isShowBottomDivider;
}
