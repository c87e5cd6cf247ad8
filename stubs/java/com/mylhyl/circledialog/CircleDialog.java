// Stand-in for CircleDialog (com.mylhyl:circleDialog): the builder of a rounded dialog fragment.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;

import java.util.Arrays;
import java.util.List;

public class CircleDialog extends BaseCircleDialog {

    public static class Builder {
        private final CircleParams params = new CircleParams();

        public Builder() {
        }

        private TitleParams title() {
            if (params.title == null) params.title = new TitleParams();
            return params.title;
        }

        private SubTitleParams subTitle() {
            if (params.subTitle == null) params.subTitle = new SubTitleParams();
            return params.subTitle;
        }

        private TextParams text() {
            if (params.text == null) params.text = new TextParams();
            return params.text;
        }

        private InputParams input() {
            if (params.input == null) params.input = new InputParams();
            return params.input;
        }

        private ItemsParams items() {
            if (params.items == null) params.items = new ItemsParams();
            return params.items;
        }

        private ButtonParams positive() {
            if (params.positive == null) params.positive = new ButtonParams();
            return params.positive;
        }

        private ButtonParams negative() {
            if (params.negative == null) params.negative = new ButtonParams();
            return params.negative;
        }

        public Builder setGravity(int gravity) {
            params.dialog.gravity = gravity;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            params.dialog.maxHeight = maxHeight;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            params.dialog.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(params.dialog);
            return this;
        }

        public Builder setTitle(String text) {
            title().text = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            title().textColor = color;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(title());
            return this;
        }

        public Builder setSubTitle(String text) {
            subTitle().text = text;
            return this;
        }

        public Builder setSubTitleColor(int color) {
            subTitle().textColor = color;
            return this;
        }

        public Builder configSubTitle(ConfigSubTitle config) {
            config.onConfig(subTitle());
            return this;
        }

        public Builder setText(String text) {
            text().text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            text().textColor = color;
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(text());
            return this;
        }

        /** items: an array or a List; each item shows its toString(). */
        public Builder setItems(Object items, OnRvItemClickListener listener) {
            params.itemList = items instanceof Object[] ? Arrays.asList((Object[]) items) : (List<?>) items;
            params.itemListener = listener;
            items();
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(items());
            return this;
        }

        public Builder setInputHint(String hint) {
            input().hintText = hint;
            return this;
        }

        public Builder setInputShowKeyboard(boolean show) {
            input().showSoftKeyboard = show;
            return this;
        }

        public Builder setInputCounter(int maxLen) {
            input().maxLen = maxLen;
            return this;
        }

        public Builder configInput(ConfigInput config) {
            config.onConfig(input());
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            input();
            positive().text = text;
            params.inputListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive().text = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positive());
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative().text = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negative());
            return this;
        }

        public Builder setOnCancelListener(android.content.DialogInterface.OnCancelListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public CircleDialog create() {
            CircleDialog dialog = new CircleDialog();
            dialog.circleParams = params;
            return dialog;
        }

        public CircleDialog show(FragmentManager manager) {
            CircleDialog dialog = create();
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
