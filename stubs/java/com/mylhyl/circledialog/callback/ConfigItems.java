// Stand-in for CircleDialog (com.mylhyl:circleDialog): lets the caller adjust the ItemsParams before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ItemsParams;

public interface ConfigItems {
    void onConfig(ItemsParams params);
}
