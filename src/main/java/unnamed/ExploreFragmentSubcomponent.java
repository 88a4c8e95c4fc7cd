/*
 * Builder is the AndroidInjector factory that Dagger uses to create this injector for each
 * ExploreFragment instance.
 */
package unnamed;

/**
 * Dagger subcomponent that injects ExploreFragment.
 */
public interface ExploreFragmentSubcomponent extends dagger.android.AndroidInjector<ExploreFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ExploreFragment> {
    }
}
