/*
 * Connects the five view fields of Fra_Main_Smart_Scene to views in the given layout and later
 * clears them. The constructor looks up each id with findRequiredViewAsType, which fails if a view
 * is missing or has the wrong type. unbind sets the fields and the stored target to null.
 */
package com.evtenor.smt.ui.fragment.smart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fra_Main_Smart_Scene_ViewBinding implements Unbinder {
  private Fra_Main_Smart_Scene target;

  @UiThread
  public Fra_Main_Smart_Scene_ViewBinding(Fra_Main_Smart_Scene target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recommendSceneRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendSceneRecyclerView, "field 'recommendSceneRecyclerView'", RecyclerView.class);
    target.tvMyScene = Utils.findRequiredViewAsType(source, R.id.tvMyScene, "field 'tvMyScene'", TextView.class);
    target.recommend_scene = Utils.findRequiredViewAsType(source, R.id.recommend_scene, "field 'recommend_scene'", TextView.class);
    target.mySceneRecyclerView = Utils.findRequiredViewAsType(source, R.id.mySceneRecyclerView, "field 'mySceneRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra_Main_Smart_Scene target = this.target;
    // Setting target to null makes unbind work only once; a second call throws
    // IllegalStateException. Afterwards the fragment's view fields are null, which its null checks
    // on recommend_scene and tvMyScene handle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recommendSceneRecyclerView = null;
    target.tvMyScene = null;
    target.recommend_scene = null;
    target.mySceneRecyclerView = null;
  }
}
