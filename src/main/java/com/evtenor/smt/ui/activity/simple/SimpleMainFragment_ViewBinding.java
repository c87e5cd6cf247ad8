/*
 * Binds the views of a SimpleMainFragment layout to the fragment's fields and sends clicks on
 * three image buttons to the fragment's onClick. The constructor looks up each view by id in the
 * source view, and a missing view or a view of the wrong type fails there. The three clickable
 * views are also kept in this object so that unbind can detach their listeners. unbind clears
 * everything it set and may run only once.
 */
package com.evtenor.smt.ui.activity.simple;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.MaxHeightRecyclerView;

public class SimpleMainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is what marks the bindings as
   * cleared.
   */
  private SimpleMainFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same applies to the two view fields
   * below.
   */
  private View addSceneView;

  private View switchNormalView;

  private View addDeviceView;

  @UiThread
  public SimpleMainFragment_ViewBinding(final SimpleMainFragment target, View source) {
    this.target = target;

    View view;
    target.simple_l = Utils.findRequiredViewAsType(source, R.id.simple_l, "field 'simple_l'", LinearLayout.class);
    // The view is found and cast in two steps because the same view is stored in the field and
    // also gets the click listener; the description string appears in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.addScene, "field 'addScene' and method 'onClick'");
    target.addScene = Utils.castView(view, R.id.addScene, "field 'addScene'", ImageButton.class);
    addSceneView = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the previous
    // one has been handled, then passes the click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share one onClick, so the fragment must tell them apart by the id of
        // the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_normal, "field 'switch_normal' and method 'onClick'");
    target.switch_normal = Utils.castView(view, R.id.switch_normal, "field 'switch_normal'", ImageButton.class);
    switchNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scene list is bound as MaxHeightRecyclerView, while the device list below is a plain
    // RecyclerView.
    target.sceneRecyclerView = Utils.findRequiredViewAsType(source, R.id.sceneRecyclerView, "field 'sceneRecyclerView'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addDevice, "field 'addDevice' and method 'onClick'");
    target.addDevice = Utils.castView(view, R.id.addDevice, "field 'addDevice'", ImageButton.class);
    addDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.simple_status = Utils.findRequiredViewAsType(source, R.id.simple_status, "field 'simple_status'", TextView.class);
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleMainFragment target = this.target;
    // A second call to unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simple_l = null;
    target.addScene = null;
    target.switch_normal = null;
    target.sceneRecyclerView = null;
    target.addDevice = null;
    target.simple_status = null;
    target.deviceRecyclerView = null;

    // Removing the listeners drops each view's reference to an anonymous listener that holds the
    // fragment.
    addSceneView.setOnClickListener(null);
    addSceneView = null;
    switchNormalView.setOnClickListener(null);
    switchNormalView = null;
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
  }
}
