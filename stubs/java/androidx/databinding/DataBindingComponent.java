// Stand-in for androidx data binding runtime (androidx.databinding:databinding-runtime): the component that generated bindings may
// take for binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
