/*
 * Binds the air cleaner fragment's views from an inflated layout into the fragment's fields and
 * attaches click handlers to eleven of them, using ButterKnife's generated-binding pattern. The
 * constructor looks up every view by id, assigns it to the fragment, and for the clickable ones
 * also keeps the raw View in a field of its own. Every click handler forwards to the fragment's
 * single onClick method. unbind reverses all of this once: it nulls the fragment's fields, removes
 * the listeners through the kept View references and marks the binding as cleared.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.CustomRadioButton;

public class AirCleanerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; unbind sets it to null and later treats a
   * null value as "already cleared".
   */
  private AirCleanerFragment target;

  /**
   * Raw references to the clickable views; unbind nulls the fragment's fields first, so it needs
   * these to reach the views and remove their listeners.
   */
  private View viewIvAirCleanerBaby;
  private View viewTvAirCleanerBaby;
  private View viewSwClick;
  private View viewCbSwtich;

  private View viewRbtQuickness;
  private View viewRbtAuto;
  private View viewRbtSleep;

  private View viewRbtnSwingHigh;
  private View viewRbtnSwingMid;
  private View viewRbtnSwingLow;

  private View viewSterilize;

  /**
   * Each lookup throws an IllegalStateException if the id is absent or the view has the wrong
   * type, so the layout must contain every id below; the quoted string only names the field and
   * method in that error message.
   */
  @UiThread public AirCleanerFragment_ViewBinding(final AirCleanerFragment target, View source) {
    this.target = target;

    // Layout containers are bound to fields only; no listeners are attached to them.
    target.layoutControlPanel = Utils.findRequiredViewAsType(source, R.id.l1, "field 'layoutControlPanel'", LinearLayout.class);
    target.layoutMainPanel = Utils.findRequiredViewAsType(source, R.id.r1, "field 'layoutMainPanel'", RelativeLayout.class);
    target.layoutSecondary = Utils.findRequiredViewAsType(source, R.id.c2, "field 'layoutSecondary'", ConstraintLayout.class);
    target.layoutTertiary = Utils.findRequiredViewAsType(source, R.id.c3, "field 'layoutTertiary'", ConstraintLayout.class);

    // Clickable views are bound in two steps, find then cast, so that the same uncast View can be
    // stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_air_cleaner_baby, "field 'iv_air_cleaner_baby' and method 'onClick'");
    target.iv_air_cleaner_baby = Utils.castView(view, R.id.iv_air_cleaner_baby, "field 'iv_air_cleaner_baby'", ImageView.class);
    viewIvAirCleanerBaby = view;
    // The debouncing listener collapses rapid repeated clicks into one; all eleven clickable views
    // share target.onClick, so the fragment must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_air_cleaner_baby, "field 'tv_air_cleaner_baby' and method 'onClick'");
    target.tv_air_cleaner_baby = Utils.castView(view, R.id.tv_air_cleaner_baby, "field 'tv_air_cleaner_baby'", TextView.class);
    viewTvAirCleanerBaby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Readout views for air quality, temperature and humidity are bound without listeners.
    target.pm_value = Utils.findRequiredViewAsType(source, R.id.pm_value, "field 'pm_value'", TextView.class);
    target.tv_air_quality = Utils.findRequiredViewAsType(source, R.id.tv_air_quality, "field 'tv_air_quality'", TextView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);

    view = Utils.findRequiredView(source, R.id.swClick, "field 'swClick' and method 'onClick'");
    target.swClick = Utils.castView(view, R.id.swClick, "field 'swClick'", LinearLayout.class);
    viewSwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.cbSwtich, "field 'cbSwtich' and method 'onClick'");
    target.cbSwtich = Utils.castView(view, R.id.cbSwtich, "field 'cbSwtich'", ImageButton.class);
    viewCbSwtich = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.c_mode = Utils.findRequiredViewAsType(source, R.id.c_mode, "field 'c_mode'", ConstraintLayout.class);
    // The radio groups get no listener of their own; clicks are handled on the individual buttons
    // bound below.
    target.rg_mode = Utils.findRequiredViewAsType(source, R.id.rg_mode, "field 'rg_mode'", RadioGroup.class);

    view = Utils.findRequiredView(source, R.id.rbt_quickness, "field 'rbt_quickness' and method 'onClick'");
    target.rbt_quickness = Utils.castView(view, R.id.rbt_quickness, "field 'rbt_quickness'", CustomRadioButton.class);
    viewRbtQuickness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rbt_auto, "field 'rbt_auto' and method 'onClick'");
    target.rbt_auto = Utils.castView(view, R.id.rbt_auto, "field 'rbt_auto'", CustomRadioButton.class);
    viewRbtAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rbt_sleep, "field 'rbt_sleep' and method 'onClick'");
    target.rbt_sleep = Utils.castView(view, R.id.rbt_sleep, "field 'rbt_sleep'", CustomRadioButton.class);
    viewRbtSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.c_wind = Utils.findRequiredViewAsType(source, R.id.c_wind, "field 'c_wind'", ConstraintLayout.class);
    target.rgSwingSpeed = Utils.findRequiredViewAsType(source, R.id.rgSwingSpeed, "field 'rgSwingSpeed'", RadioGroup.class);

    view = Utils.findRequiredView(source, R.id.rbtnSwingHigh, "field 'rbtnSwingHigh' and method 'onClick'");
    target.rbtnSwingHigh = Utils.castView(view, R.id.rbtnSwingHigh, "field 'rbtnSwingHigh'", CustomRadioButton.class);
    viewRbtnSwingHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rbtnSwingMid, "field 'rbtnSwingMid' and method 'onClick'");
    target.rbtnSwingMid = Utils.castView(view, R.id.rbtnSwingMid, "field 'rbtnSwingMid'", CustomRadioButton.class);
    viewRbtnSwingMid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rbtnSwingLow, "field 'rbtnSwingLow' and method 'onClick'");
    target.rbtnSwingLow = Utils.castView(view, R.id.rbtnSwingLow, "field 'rbtnSwingLow'", CustomRadioButton.class);
    viewRbtnSwingLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });


    view = Utils.findRequiredView(source, R.id.sterilize, "field 'sterilize' and method 'onClick'");
    target.sterilize = Utils.castView(view, R.id.sterilize, "field 'sterilize'", ImageView.class);
    viewSterilize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and without a listener.
    target.strainer = Utils.findRequiredViewAsType(source, R.id.strainer, "field 'strainer'", TextView.class);
  }

  /**
   * Must run on the same thread as the views; a subclass overriding it has to call this version.
   */
  @Override @CallSuper public void unbind() {
    AirCleanerFragment target = this.target;
    // A second call throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the guard above trip on any later call.
    this.target = null;

    // Nulling the fragment's fields lets the destroyed views be collected while the fragment
    // object lives on.
    target.layoutControlPanel = null;
    target.layoutMainPanel = null;
    target.layoutSecondary = null;
    target.layoutTertiary = null;

    target.iv_air_cleaner_baby = null;
    target.tv_air_cleaner_baby = null;

    target.pm_value = null;
    target.tv_air_quality = null;
    target.temperature = null;
    target.humidity = null;
    target.swClick = null;
    target.cbSwtich = null;
    target.c_mode = null;
    target.rg_mode = null;
    target.rbt_quickness = null;
    target.rbt_auto = null;
    target.rbt_sleep = null;
    target.c_wind = null;
    target.rgSwingSpeed = null;
    target.rbtnSwingHigh = null;
    target.rbtnSwingMid = null;
    target.rbtnSwingLow = null;
    target.sterilize = null;
    target.strainer = null;

    // Removing each listener drops the anonymous listener, which captures target, so the views no
    // longer keep the fragment reachable.
    viewIvAirCleanerBaby.setOnClickListener(null);
    viewIvAirCleanerBaby = null;
    viewTvAirCleanerBaby.setOnClickListener(null);
    viewTvAirCleanerBaby = null;
    viewSwClick.setOnClickListener(null);
    viewSwClick = null;
    viewCbSwtich.setOnClickListener(null);
    viewCbSwtich = null;
    viewRbtQuickness.setOnClickListener(null);
    viewRbtQuickness = null;
    viewRbtAuto.setOnClickListener(null);
    viewRbtAuto = null;
    viewRbtSleep.setOnClickListener(null);
    viewRbtSleep = null;
    viewRbtnSwingHigh.setOnClickListener(null);
    viewRbtnSwingHigh = null;
    viewRbtnSwingMid.setOnClickListener(null);
    viewRbtnSwingMid = null;
    viewRbtnSwingLow.setOnClickListener(null);
    viewRbtnSwingLow = null;
    viewSterilize.setOnClickListener(null);
    viewSterilize = null;
  }
}
