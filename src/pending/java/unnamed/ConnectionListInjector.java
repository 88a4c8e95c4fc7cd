/*
 * Dagger Android injector for FragmentTarget, with a nested factory interface Dagger uses to
 * create it.
 */
package unnamed;

public interface ConnectionListInjector extends dagger.android.AndroidInjector<FragmentTarget> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FragmentTarget> {}
}
