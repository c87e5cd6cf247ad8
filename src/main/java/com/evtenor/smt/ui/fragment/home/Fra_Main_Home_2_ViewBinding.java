/*
 * Connects the views of a Fra_Main_Home_2 layout to that fragment's fields and sends clicks on
 * eight of them to its onClick, then undoes all of it in unbind. The constructor looks up each
 * view id in source and stores the view in the target field. For a clickable view, it also keeps
 * the view in a private field and attaches a debouncing listener. unbind may run only once after
 * construction: it nulls every target field and removes the eight listeners through the saved
 * views.
 */
package com.evtenor.smt.ui.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.simple.MyFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fra_Main_Home_2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared so a second unbind call fails.
   */
  private Fra_Main_Home_2 target;

  /**
   * The clickable views are held here as well as in the target, because unbind nulls the target
   * fields before it detaches the listeners.
   */
  private View tvHomenameView;
  private View ivShowHomeView;
  private View switchSimpleView;
  private View ibtnAddDeviceView;
  private View tvDateMsgView;
  private View roomListView;
  private View btnFinishView;
  private View btnBoundGatewayView;

  @UiThread
  public Fra_Main_Home_2_ViewBinding(final Fra_Main_Home_2 target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is missing from source
    // or the view has another type. A layout change that drops or retypes any of these ids
    // therefore breaks binding at startup.
    target.home_fragment = Utils.findRequiredViewAsType(source, R.id.home_fragment, "field 'home_fragment'", FrameLayout.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    View view;
    // The view is looked up and cast as separate steps, so the same reference serves both as the
    // typed field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.tvHomename, "field 'tvHomename' and method 'onClick'");
    target.tvHomename = Utils.castView(view, R.id.tvHomename, "field 'tvHomename'", TextView.class);
    tvHomenameView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it posts to
    // the main thread runs. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick, which gets the clicked view and must
        // tell them apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShowHome, "field 'ivShowHome' and method 'onClick'");
    target.ivShowHome = Utils.castView(view, R.id.ivShowHome, "field 'ivShowHome'", ImageView.class);
    ivShowHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_simple, "field 'switch_simple' and method 'onClick'");
    target.switch_simple = Utils.castView(view, R.id.switch_simple, "field 'switch_simple'", ImageButton.class);
    switchSimpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtnAddDevice, "field 'ibtnAddDevice' and method 'onClick'");
    target.ibtnAddDevice = Utils.castView(view, R.id.ibtnAddDevice, "field 'ibtnAddDevice'", ImageButton.class);
    ibtnAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateMsg, "field 'tvDateMsg' and method 'onClick'");
    target.tvDateMsg = Utils.castView(view, R.id.tvDateMsg, "field 'tvDateMsg'", TextView.class);
    tvDateMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    target.sceneRecyclerView = Utils.findRequiredViewAsType(source, R.id.sceneRecyclerView, "field 'sceneRecyclerView'", RecyclerView.class);
    target.tvNetworkMsg = Utils.findRequiredViewAsType(source, R.id.tvNetworkMsg, "field 'tvNetworkMsg'", TextView.class);
    target.recycler_room = Utils.findRequiredViewAsType(source, R.id.recycler_room, "field 'recycler_room'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.room_list, "field 'room_list' and method 'onClick'");
    target.room_list = Utils.castView(view, R.id.room_list, "field 'room_list'", ImageButton.class);
    roomListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with this id must be a MyFrameLayout, or the typed lookup fails.
    target.mainFrameLayout = Utils.findRequiredViewAsType(source, R.id.mainFrameLayout, "field 'mainFrameLayout'", MyFrameLayout.class);
    // The layout id is smartRefreshLayout_main while the field is smartRefreshLayout. Renaming
    // either side means updating this line.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", RecyclerView.class);
    target.noDevice = Utils.findRequiredViewAsType(source, R.id.noDevice, "field 'noDevice'", TextView.class);
    target.topMenu = Utils.findRequiredViewAsType(source, R.id.topMenu, "field 'topMenu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", TextView.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noGatewayLayout = Utils.findRequiredViewAsType(source, R.id.noGatewayLayout, "field 'noGatewayLayout'", LinearLayout.class);
    target.tvBottomMsg = Utils.findRequiredViewAsType(source, R.id.tvBottomMsg, "field 'tvBottomMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBoundGateway, "field 'btnBoundGateway' and method 'onClick'");
    target.btnBoundGateway = Utils.castView(view, R.id.btnBoundGateway, "field 'btnBoundGateway'", TextView.class);
    btnBoundGatewayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any other work, so a repeated call hits the
    // check below and throws IllegalStateException.
    Fra_Main_Home_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field of the fragment is null, so fragment code touching these
    // views after unbind gets null references.
    target.home_fragment = null;
    target.appbar_layout = null;
    target.tvHomename = null;
    target.ivShowHome = null;
    target.switch_simple = null;
    target.ibtnAddDevice = null;
    target.tvDateMsg = null;
    target.tvTemperature = null;
    target.sceneRecyclerView = null;
    target.tvNetworkMsg = null;
    target.recycler_room = null;
    target.room_list = null;
    target.mainFrameLayout = null;
    target.smartRefreshLayout = null;
    target.deviceRecyclerView = null;
    target.noDevice = null;
    target.topMenu = null;
    target.btnFinish = null;
    target.noGatewayLayout = null;
    target.tvBottomMsg = null;
    target.btnBoundGateway = null;

    // Detaching the listeners drops the anonymous listeners, which capture the target, from the
    // views.
    tvHomenameView.setOnClickListener(null);
    tvHomenameView = null;
    ivShowHomeView.setOnClickListener(null);
    ivShowHomeView = null;
    switchSimpleView.setOnClickListener(null);
    switchSimpleView = null;
    ibtnAddDeviceView.setOnClickListener(null);
    ibtnAddDeviceView = null;
    tvDateMsgView.setOnClickListener(null);
    tvDateMsgView = null;
    roomListView.setOnClickListener(null);
    roomListView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    // Last of the eight clickable views; a new clickable binding needs its own saved view and
    // matching lines here.
    btnBoundGatewayView.setOnClickListener(null);
    btnBoundGatewayView = null;
  }
}
