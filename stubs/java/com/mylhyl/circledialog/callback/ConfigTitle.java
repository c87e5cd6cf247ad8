// Stand-in for CircleDialog (com.mylhyl:circleDialog): lets the caller adjust the TitleParams before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}
