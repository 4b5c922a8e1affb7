package android.databinding;

/**
 * The component interface that the old (android.databinding) data-binding compiler generates for the
 * app; the older generation's bindings take it in their constructors. Its binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
