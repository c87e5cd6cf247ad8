/*
 * Connects the fragment's layout to its fields: each required view is looked up by id and stored
 * on the fragment. The switch area, the switch button and the five preset views also get a click
 * listener that calls the fragment's onClick, and each of these is kept in a field here as well.
 * unbind clears the fragment's fields and then removes those listeners, so the views stop calling
 * into the fragment.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.ColorPickView;

public class CCTRGB2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CCTRGB2Fragment target;

  private View swClickView;
  private View cbSwtichStateView;
  private View effect1View;
  private View effect2View;
  private View effect3View;
  private View effect4View;
  private View effect5View;

  @UiThread
  public CCTRGB2Fragment_ViewBinding(final CCTRGB2Fragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, and the quoted field name is used
    // in the message.
    target.colorPickerView = Utils.findRequiredViewAsType(source, R.id.color_picker_view, "field 'colorPickerView'", ColorPickView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txt_color, "field 'txtColor'", TextView.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.swClick, "field 'swClick' and method 'onClick'");
    target.swClick = Utils.castView(view, R.id.swClick, "field 'swClick'", LinearLayout.class);
    swClickView = view;
    // The debouncing listener drops clicks that arrive before the previous click has finished, so
    // a fast double tap sends at most one command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbSwtich, "field 'cbSwtichState' and method 'onClick'");
    target.cbSwtichState = Utils.castView(view, R.id.cbSwtich, "field 'cbSwtichState'", ImageButton.class);
    cbSwtichStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have fields only and no click handlers, so nothing needs removing for them in
    // unbind.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.sbBrightness = Utils.findRequiredViewAsType(source, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
    target.tvWhiteLevel = Utils.findRequiredViewAsType(source, R.id.tvWhiteLevel, "field 'tvWhiteLevel'", TextView.class);
    target.sbWhiteBrightness = Utils.findRequiredViewAsType(source, R.id.sbWhiteBrightness, "field 'sbWhiteBrightness'", SeekBar.class);
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.colorLayout, "field 'colorLayout'", FrameLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.swLayout, "field 'swLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.effect1, "field 'effect1' and method 'onClick'");
    target.effect1 = Utils.castView(view, R.id.effect1, "field 'effect1'", LinearLayout.class);
    effect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect2, "field 'effect2' and method 'onClick'");
    target.effect2 = Utils.castView(view, R.id.effect2, "field 'effect2'", LinearLayout.class);
    effect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect3, "field 'effect3' and method 'onClick'");
    target.effect3 = Utils.castView(view, R.id.effect3, "field 'effect3'", LinearLayout.class);
    effect3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect4, "field 'effect4' and method 'onClick'");
    target.effect4 = Utils.castView(view, R.id.effect4, "field 'effect4'", LinearLayout.class);
    effect4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect5, "field 'effect5' and method 'onClick'");
    target.effect5 = Utils.castView(view, R.id.effect5, "field 'effect5'", LinearLayout.class);
    effect5View = view;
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
    // May run only once; the second call throws because target is already null.
    CCTRGB2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to the views after its view is gone.
    target.colorPickerView = null;
    target.txtColor = null;
    target.view_color = null;
    target.swClick = null;
    target.cbSwtichState = null;
    target.tvLevel = null;
    target.sbBrightness = null;
    target.tvWhiteLevel = null;
    target.sbWhiteBrightness = null;
    target.colorLayout = null;
    target.barLayout = null;
    target.swLayout = null;
    target.effect1 = null;
    target.effect2 = null;
    target.effect3 = null;
    target.effect4 = null;
    target.effect5 = null;

    // Listeners are removed through the saved references, since the fragment's own fields have
    // just been set to null.
    swClickView.setOnClickListener(null);
    swClickView = null;
    cbSwtichStateView.setOnClickListener(null);
    cbSwtichStateView = null;
    effect1View.setOnClickListener(null);
    effect1View = null;
    effect2View.setOnClickListener(null);
    effect2View = null;
    effect3View.setOnClickListener(null);
    effect3View = null;
    effect4View.setOnClickListener(null);
    effect4View = null;
    effect5View.setOnClickListener(null);
    effect5View = null;
  }
}
