package com.evtenor.open_door.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View viewIvBack;

  private View viewBtnChange;

  private View viewRelaChange;

  private View viewRelaPolicy;

  private View viewBtnCheck;

  private View viewRelaSetPermission;

  private View view2131299602;

  public MeFragment_ViewBinding(MeFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    viewBtnChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_change, "field 'rela_change' and method 'onViewClicked'");
    target.rela_change = Utils.castView(view, R.id.rela_change, "field 'rela_change'", RelativeLayout.class);
    viewRelaChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_policy, "field 'rela_policy' and method 'onViewClicked'");
    target.rela_policy = Utils.castView(view, R.id.rela_policy, "field 'rela_policy'", RelativeLayout.class);
    viewRelaPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btn_check' and method 'onViewClicked'");
    target.btn_check = Utils.castView(view, R.id.btn_check, "field 'btn_check'", Button.class);
    viewBtnCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_set_permission, "method 'onViewClicked'");
    viewRelaSetPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // 2131299602 is a fixed id from an older build of fragment_me; no view of this layout has it
    // any more, so its click is bound only when such a view is there.
    view = source.findViewById(2131299602);
    view2131299602 = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tvPhone = null;
    target.btnChange = null;
    target.rela_change = null;
    target.rela_policy = null;
    target.tvVersion = null;
    target.btn_check = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnChange.setOnClickListener(null);
    viewBtnChange = null;
    viewRelaChange.setOnClickListener(null);
    viewRelaChange = null;
    viewRelaPolicy.setOnClickListener(null);
    viewRelaPolicy = null;
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;
    viewRelaSetPermission.setOnClickListener(null);
    viewRelaSetPermission = null;
    if (view2131299602 != null) {
      view2131299602.setOnClickListener(null);
    }
    view2131299602 = null;
  }
}
