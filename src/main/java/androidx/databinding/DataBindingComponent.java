package androidx.databinding;

/**
 * The app's data binding component. The app declares no instance binding adapters, so it has no
 * methods; generated bindings take it as their optional first constructor argument.
 */
public interface DataBindingComponent {
}
