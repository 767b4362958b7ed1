package android.databinding;

/**
 * Generated: collects the binding adapters that need an instance. Every adapter of this app is
 * static, so the component declares nothing.
 */
public interface DataBindingComponent {
}
