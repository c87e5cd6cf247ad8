/*
 * Connects DimmerModuleFragment's view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each view by id in source and casts it to the field's
 * type, and the description string names the field in the error raised when a required view is
 * missing. unbind clears the stored target and then nulls every field, so the fragment no longer
 * holds the views.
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
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.ColorPickView;

public class DimmerModuleFragment_ViewBinding implements Unbinder {
  private DimmerModuleFragment target;

  @UiThread
  public DimmerModuleFragment_ViewBinding(DimmerModuleFragment target, View source) {
    this.target = target;

    target.colorPickerView = Utils.findRequiredViewAsType(source, R.id.color_picker_view, "field 'colorPickerView'", ColorPickView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txt_color, "field 'txtColor'", TextView.class);
    // This field is a plain View, so it is looked up without a type cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.cbSwtichState = Utils.findRequiredViewAsType(source, R.id.cbSwtich, "field 'cbSwtichState'", ImageButton.class);
    target.tvSwtich = Utils.findRequiredViewAsType(source, R.id.tvSwtich, "field 'tvSwtich'", TextView.class);
    target.swClick = Utils.findRequiredViewAsType(source, R.id.swClick, "field 'swClick'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.sbBrightness = Utils.findRequiredViewAsType(source, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.colorLayout, "field 'colorLayout'", FrameLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.swLayout, "field 'swLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DimmerModuleFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, keeping both lists in step.
    target.colorPickerView = null;
    target.txtColor = null;
    target.view_color = null;
    target.cbSwtichState = null;
    target.tvSwtich = null;
    target.swClick = null;
    target.tvLevel = null;
    target.sbBrightness = null;
    target.colorLayout = null;
    target.barLayout = null;
    target.swLayout = null;
  }
}
