// Stand-in for CircleDialog (com.mylhyl:circleDialog): lets the caller adjust the SubTitleParams before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.SubTitleParams;

public interface ConfigSubTitle {
    void onConfig(SubTitleParams params);
}
