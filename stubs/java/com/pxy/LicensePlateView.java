package com.pxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the local LicensePlateView module (com.pxy): the boxes a licence plate is typed
 * into (7 characters, or 8 with the last box shown). The listener hears when every box is filled
 * and when a character is deleted.
 */
public class LicensePlateView extends LinearLayout {
    public interface InputListener {
        void inputComplete(String content);

        void deleteContent();
    }

    private final EditText input;
    private InputListener listener;
    private boolean lastViewShown;
    private ViewGroup keyboardContainer;

    public LicensePlateView(Context context) {
        this(context, null);
    }

    public LicensePlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setSingleLine(true);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new android.text.TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (listener == null) {
                    return;
                }
                if (s.length() < before) {
                    listener.deleteContent();
                } else if (s.length() == (lastViewShown ? 8 : 7)) {
                    listener.inputComplete(s.toString());
                }
            }
        });
    }

    public void setInputListener(InputListener listener) {
        this.listener = listener;
    }

    public void setKeyboardContainerLayout(ViewGroup container) {
        this.keyboardContainer = container;
    }

    public void showLastView() {
        lastViewShown = true;
    }

    public void hideLastView() {
        lastViewShown = false;
    }
}
