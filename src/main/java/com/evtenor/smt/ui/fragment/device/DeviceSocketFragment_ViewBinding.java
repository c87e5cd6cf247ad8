/*
 * Binds the socket fragment's button and online label to their views by id, and clears both fields
 * again on unbind. Each binding can be unbound only once.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class DeviceSocketFragment_ViewBinding implements Unbinder {
	private DeviceSocketFragment target;

	@UiThread
	public DeviceSocketFragment_ViewBinding(DeviceSocketFragment target, View source) {
		this.target = target;

		target.cbOneKey = Utils.findRequiredViewAsType(source, R.id.cbOneKey, "field 'cbOneKey'", ImageButton.class);
		target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DeviceSocketFragment target = this.target;
		// target is set to null before the fields are cleared, so a second unbind reaches this
		// throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cbOneKey = null;
		target.tvOnline = null;
	}
}
