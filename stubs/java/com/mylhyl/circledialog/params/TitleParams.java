// Stand-in for CircleDialog (com.mylhyl:circleDialog): how the title looks.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class TitleParams {
    public String text;
    public int textColor = 0xFF000000;
    public int textSize = 18;
    public int gravity = Gravity.CENTER;
    public int styleText;
    public boolean isShowBottomDivider;
}
