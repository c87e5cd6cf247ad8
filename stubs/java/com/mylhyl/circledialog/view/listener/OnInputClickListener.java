// Stand-in for CircleDialog (com.mylhyl:circleDialog): the input dialog's positive button; returning true closes the dialog.
package com.mylhyl.circledialog.view.listener;

import android.widget.EditText;

public interface OnInputClickListener {
    boolean onClick(String text, EditText editText);
}
