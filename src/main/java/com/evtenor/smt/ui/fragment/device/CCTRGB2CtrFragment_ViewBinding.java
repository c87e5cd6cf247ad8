/*
 * Connects CCTRGB2CtrFragment's annotated fields to views in its inflated layout and routes clicks
 * on seven of them to its onClick. The constructor looks up each view by id and stores it in the
 * fragment. For the clickable ones it also keeps a private reference, so unbind can later detach
 * the listener. unbind clears both the fragment's fields and these references, and may run only
 * once per binding.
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

public class CCTRGB2CtrFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private CCTRGB2CtrFragment target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the fragment's
   * own fields are nulled.
   */
  private View view3371;

  private View view2684;

  private View view2812;

  private View view2813;

  private View view2814;

  private View view2815;

  private View view2816;

  @UiThread
  public CCTRGB2CtrFragment_ViewBinding(final CCTRGB2CtrFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.colorPickerView = Utils.findRequiredViewAsType(source, R.id.color_picker_view, "field 'colorPickerView'", ColorPickView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txt_color, "field 'txtColor'", TextView.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    // Looked up once as a plain View so the same object is cast into the field, kept for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.swClick, "field 'swClick' and method 'onClick'");
    target.swClick = Utils.castView(view, R.id.swClick, "field 'swClick'", LinearLayout.class);
    view3371 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image button forwards to the same onClick as the row around it, so either one takes the
    // switch branch.
    view = Utils.findRequiredView(source, R.id.cbSwtich, "field 'cbSwtichState' and method 'onClick'");
    target.cbSwtichState = Utils.castView(view, R.id.cbSwtich, "field 'cbSwtichState'", ImageButton.class);
    view2684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.sbBrightness = Utils.findRequiredViewAsType(source, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
    target.tvWhiteLevel = Utils.findRequiredViewAsType(source, R.id.tvWhiteLevel, "field 'tvWhiteLevel'", TextView.class);
    target.sbWhiteBrightness = Utils.findRequiredViewAsType(source, R.id.sbWhiteBrightness, "field 'sbWhiteBrightness'", SeekBar.class);
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.colorLayout, "field 'colorLayout'", FrameLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.swLayout, "field 'swLayout'", ConstraintLayout.class);
    // Each effect view follows the same pattern; onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.effect1, "field 'effect1' and method 'onClick'");
    target.effect1 = Utils.castView(view, R.id.effect1, "field 'effect1'", LinearLayout.class);
    view2812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect2, "field 'effect2' and method 'onClick'");
    target.effect2 = Utils.castView(view, R.id.effect2, "field 'effect2'", LinearLayout.class);
    view2813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect3, "field 'effect3' and method 'onClick'");
    target.effect3 = Utils.castView(view, R.id.effect3, "field 'effect3'", LinearLayout.class);
    view2814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect4, "field 'effect4' and method 'onClick'");
    target.effect4 = Utils.castView(view, R.id.effect4, "field 'effect4'", LinearLayout.class);
    view2815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect5, "field 'effect5' and method 'onClick'");
    target.effect5 = Utils.castView(view, R.id.effect5, "field 'effect5'", LinearLayout.class);
    view2816 = view;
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
    CCTRGB2CtrFragment target = this.target;
    // A second unbind call fails here instead of working on already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped first, so any later call hits the check above.
    this.target = null;

    // Fields are nulled so the fragment no longer holds references to the layout's views.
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

    // Listeners are removed through the kept references, since the fragment's fields no longer
    // reach these views.
    view3371.setOnClickListener(null);
    view3371 = null;
    view2684.setOnClickListener(null);
    view2684 = null;
    view2812.setOnClickListener(null);
    view2812 = null;
    view2813.setOnClickListener(null);
    view2813 = null;
    view2814.setOnClickListener(null);
    view2814 = null;
    view2815.setOnClickListener(null);
    view2815 = null;
    view2816.setOnClickListener(null);
    view2816 = null;
  }
}
