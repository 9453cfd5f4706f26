// Stand-in for androidx.databinding.DataBindingComponent (normally generated per app by the
// data-binding compiler; databinding-runtime is not served). The app declares no component
// getters, so the interface is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
