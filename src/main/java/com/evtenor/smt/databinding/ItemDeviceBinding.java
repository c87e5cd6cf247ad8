/*
 * Abstract binding for the item_device layout. It holds nullable references to that layout's views
 * and three bindable variables, visible, checked and device. Concrete subclasses implement the
 * setters and fill the view fields through the constructor. Each static inflate and bind overload
 * ends in inflateInternal or bind with R.layout.item_device. When no component is given, the
 * overloads fall back to DataBindingUtil's default component.
 */
package com.evtenor.smt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evtenor.smt.R;
import com.evtenor.smt.model.Device;

/**
 * Each subclass passes only the views its layout variant contains, so any of these fields may be
 * null for a given variant.
 */
public abstract class ItemDeviceBinding extends ViewDataBinding {
  /**
   * Nullable because a layout variant may lack this view; callers must null-check before use, and
   * the same holds for every view field below.
   */
  @Nullable
  public final CheckBox ivSelect;

  @Nullable
  public final ImageButton ibtnDelete;

  @Nullable
  public final ImageView ivDeviceIcon;

  @Nullable
  public final TextView tvDeviceInfo;

  @Nullable
  public final TextView tvOnline;

  @Nullable
  public final TextView tvDeviceName;

  @Nullable
  public final TextView tvRoomName;

  @Nullable
  public final ImageView deviceIcon;

  @Nullable
  public final ImageButton ibtnDeviceSwitch;

  @Nullable
  public final TextView deviceRoom;

  @Nullable
  public final ImageView deviceSwitch;

  @Nullable
  public final TextView deviceMode;

  @Nullable
  public final TextView deviceName;

  @Nullable
  public final TextView deviceOnline;

  /**
   * Backing fields for the bindable variables, written by the subclass setters; the getters return
   * them without copying.
   */
  @Bindable
  protected ObservableBoolean mVisible;

  @Bindable
  protected ObservableBoolean mChecked;

  @Bindable
  protected Device mDevice;

  /**
   * Views arrive in alphabetical order of their ids, not the order they are assigned. Subclasses
   * pass them by position, so swapping two arguments of the same type would bind the wrong view
   * without any error. _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceIcon, TextView deviceMode, TextView deviceName, TextView deviceOnline,
      TextView deviceRoom, ImageView deviceSwitch, ImageButton ibtnDelete,
      ImageButton ibtnDeviceSwitch, ImageView ivDeviceIcon, CheckBox ivSelect,
      TextView tvDeviceInfo, TextView tvDeviceName, TextView tvOnline, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ibtnDelete = ibtnDelete;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvOnline = tvOnline;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
    this.deviceIcon = deviceIcon;
    this.ibtnDeviceSwitch = ibtnDeviceSwitch;
    this.deviceRoom = deviceRoom;
    this.deviceSwitch = deviceSwitch;
    this.deviceMode = deviceMode;
    this.deviceName = deviceName;
    this.deviceOnline = deviceOnline;
  }

  /**
   * @return The data binding.
   */
  @Nullable
  public ObservableBoolean getVisible() {return mVisible;}

  /**
   * Sets the variable value
   * @param visible new value
   */
  public abstract void setVisible(@Nullable ObservableBoolean visible);

  /**
   * @return The data binding.
   */
  @Nullable
  public ObservableBoolean getChecked() {return mChecked;}

  /**
   * Sets the variable value
   * @param checked new value
   */
  public abstract void setChecked(@Nullable ObservableBoolean checked);

  /**
   * @return The data binding.
   */
  @Nullable
  public Device getDevice() {return mDevice;}

  /**
   * Sets the variable value
   * @param device new value
   */
  public abstract void setDevice(@Nullable Device device);

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so parent layout parameters are not applied and the caller must attach the
    // view itself.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  /**
   * Binds an already inflated view of item_device instead of inflating a new one.
   */
  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_device.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
