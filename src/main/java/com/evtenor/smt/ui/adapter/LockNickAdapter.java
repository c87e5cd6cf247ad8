/*
 * Lists lock users with their current alias in an editable field and writes each edit straight
 * back into that row's LockAlia object. The objects passed in therefore end up holding the edited,
 * trimmed aliases.
 */
package com.evtenor.smt.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.smt.R;
import com.evtenor.smt.model.lock.LockAlia;

import java.util.List;

public class LockNickAdapter extends BaseQuickAdapter<LockAlia, BaseViewHolder> {

    public LockNickAdapter(@Nullable List<LockAlia> data) {
        super(R.layout.item_lock_nick, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position. The text watcher attached in convert therefore stays with
        // that row's item.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LockAlia item) {
        TextView local = helper.getView(R.id.name_old);
        local.setText(item.getLockUserNo());
        local.setFocusable(false);

        final EditText alia = helper.getView(R.id.name_new);
        String tv_alia = item.getLockAlias();
        alia.setText(tv_alia);
        alia.setFocusable(true);

        alia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips leading and trailing spaces before storing, e.g. " Home " is saved as
                // "Home".
                String name = s.toString().trim();
                item.setLockAlias(name);
            }
        });
    }

}
