// Stand-in for androidx ViewBinding (androidx.databinding:viewbinding): the root view of a generated binding.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
