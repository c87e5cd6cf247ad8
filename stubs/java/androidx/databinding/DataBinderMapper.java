// Stand-in for androidx data binding runtime (androidx.databinding:databinding-runtime): maps a layout id to the generated
// binding class (the build's generated androidx.databinding.DataBinderMapperImpl extends it).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
