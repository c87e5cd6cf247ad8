// Stand-in for CircleDialog (com.mylhyl:circleDialog): a tap on a list item; returning true closes the dialog.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnRvItemClickListener {
    boolean onItemClick(View view, int position);
}
