// Stand-in for androidx data binding runtime (androidx.databinding:databinding-runtime) (databinding-adapters): sets a check box
// only when its state differs.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
