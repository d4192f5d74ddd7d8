package android.databinding;

/**
 * The app's binding component. The bindings call only static binding adapters, so it declares
 * no adapter getters.
 */
public interface DataBindingComponent {
}
