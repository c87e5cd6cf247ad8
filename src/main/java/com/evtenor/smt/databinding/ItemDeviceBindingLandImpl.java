/*
 * Binding for a variant of item_device whose root is a FrameLayout and which lacks six of the base
 * class's views; those are passed as null. Pending work is tracked as bits in mDirtyFlags: 0x1
 * checked, 0x2 visible, 0x4 device and 0x8 full refresh. Setters, and changes to the observed
 * checked and visible values through onFieldChange, set their bit and request a rebind.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * inputs changed. While visible is true, the selection checkbox shows and the switch button is
 * disabled.
 */
package com.evtenor.smt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtenor.smt.BR;
import com.evtenor.smt.R;

public class ItemDeviceBindingLandImpl extends ItemDeviceBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids that carry no binding expression to their slots in the bindings array; the
        // tagged views fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibtnDelete, 5);
        sViewsWithIds.put(R.id.ivDeviceIcon, 6);
        sViewsWithIds.put(R.id.tvDeviceInfo, 7);
        sViewsWithIds.put(R.id.tvOnline, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set so the binding counts as pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemDeviceBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching bindings indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDeviceBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count: slot 0 holds checked and slot 1 holds visible,
        // matching the updateRegistration calls. Slot map: 1 tvDeviceName, 2 tvRoomName, 3
        // ibtnDeviceSwitch, 4 ivSelect, 5 ibtnDelete, 6 ivDeviceIcon, 7 tvDeviceInfo, 8 tvOnline.
        super(bindingComponent, root, 2, null, null, null, null, null, null, (android.widget.ImageButton) bindings[5], (android.widget.ImageButton) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.CheckBox) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2]);
        // Clears the tags used to locate bound views so they don't linger on the views.
        this.ibtnDeviceSwitch.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is set by no setter, but each group mask (0xc, 0x9, 0xa) contains it, so this
            // single bit makes all three groups run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((com.evtenor.smt.model.Device) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.evtenor.smt.model.Device Device) {
        // Device is a plain object with no registration, so changes inside it show only after
        // setDevice is called again.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        // Registers a listener on the new value in slot 0, replacing the listener for any previous
        // value.
        updateRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable androidx.databinding.ObservableBoolean Visible) {
        updateRegistration(1, Visible);
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so 0 and 1 must match the slots used in
        // setChecked and setVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // ObservableBoolean reports its own changes with BR._all, which is the only id that marks
        // checked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String devicePname = null;
        java.lang.String deviceDevName = null;
        com.evtenor.smt.model.Device pname = null;
        boolean checkedGet = false;
        androidx.databinding.ObservableBoolean checked = null;
        int visibleViewVISIBLEViewGONE = 0;
        boolean invisibleOff = false;
        boolean visibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleGet = false;
        androidx.databinding.ObservableBoolean visible = null;

        pname = mDevice;
        checked = mChecked;
        visible = mVisible;

        // 0xc covers device or full refresh. Example: after only setDevice, the flags are 0x4, so
        // this group runs while the 0x9 and 0xa groups do not, and only the two text views change.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null device leaves both strings null, so the text views are cleared.
                if (pname != null) {
                    // read device.roomName
                    devicePname = pname.getRoomName();
                    // read device.devName
                    deviceDevName = pname.getDevName();
                }
        }
        // 0x9 covers checked or full refresh; a null checked value leaves checkedGet false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (checked != null) {
                    // read checked.get()
                    checkedGet = checked.get();
                }
        }
        // 0xa covers visible or full refresh; a null visible value counts as false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (visible != null) {
                    // read visible.get()
                    visibleGet = visible.get();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(visibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read visible.get() ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = ((visibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(visible.get())
            androidxDatabindingViewDataBindingSafeUnboxVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(visibleGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(visible.get())
            invisibleOff = !androidxDatabindingViewDataBindingSafeUnboxVisibleGet;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ibtnDeviceSwitch.setClickable(invisibleOff);
            this.ibtnDeviceSwitch.setEnabled(invisibleOff);
            this.ibtnDeviceSwitch.setFocusable(invisibleOff);
            this.ivSelect.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Applies checkedGet to the checkbox through the standard compound-button adapter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivSelect, checkedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Room name goes to tvRoomName and device name goes to tvDeviceName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceDevName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, devicePname);
        }
    }
}
