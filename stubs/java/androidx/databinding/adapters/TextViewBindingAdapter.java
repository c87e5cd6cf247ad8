// Stand-in for androidx data binding runtime (androidx.databinding:databinding-runtime) (databinding-adapters): sets a text view's
// text only when it differs.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        if (text != null && TextUtils.equals(text, oldText)) return;
        view.setText(text);
    }
}
