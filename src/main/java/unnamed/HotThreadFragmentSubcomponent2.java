package unnamed;

/**
 * Dagger subcomponent that injects ExploreFragment despite the HotThread name.
 */
public interface HotThreadFragmentSubcomponent2 extends dagger.android.AndroidInjector<ExploreFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ExploreFragment> {
    }
}
