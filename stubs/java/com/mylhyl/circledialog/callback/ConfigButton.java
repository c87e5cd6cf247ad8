// Stand-in for CircleDialog (com.mylhyl:circleDialog): lets the caller adjust the ButtonParams before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
