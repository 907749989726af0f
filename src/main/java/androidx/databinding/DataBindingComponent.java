package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler would generate it: the app has no
 * instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
