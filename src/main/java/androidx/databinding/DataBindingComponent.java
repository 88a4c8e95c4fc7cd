package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for the app; the binding
 * classes only hand it on to ViewDataBinding. No binding adapter of the app needs an instance
 * method, so it declares none.
 */
public interface DataBindingComponent {
}
