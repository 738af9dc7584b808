package androidx.databinding;

/**
 * Written by the data-binding compiler into every app; the app has no instance binding adapters,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
