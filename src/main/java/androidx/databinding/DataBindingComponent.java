package androidx.databinding;

/**
 * Gives bindings their binding adapters. The app declares no binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
