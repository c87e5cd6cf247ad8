// Stand-in for CircleDialog (com.mylhyl:circleDialog): the dialog window: width (0..1 of the screen, or pixels above 1), gravity, max height.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class DialogParams {
    public int gravity = Gravity.CENTER;
    public float width = 0.8f;
    public float maxHeight;
    public boolean canceledOnTouchOutside = true;
}
