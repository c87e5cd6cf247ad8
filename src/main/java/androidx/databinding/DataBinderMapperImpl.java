package androidx.databinding;

import android.view.View;

import com.evtenor.smt.R;
import com.evtenor.smt.databinding.ItemDeviceBindingLandImpl;

/**
 * Maps the app's data-binding layouts to their binding classes (DataBindingUtil looks it up by name).
 * R.layout.item_device has only its landscape binding in the tree, so that one binds the row in every
 * orientation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.item_device) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout-land/item_device_0".equals(tag) || "layout/item_device_0".equals(tag)) {
        return new ItemDeviceBindingLandImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
    }
    return null;
  }
}
