package unnamed;

/**
 * Dagger subcomponent that injects ExploreFragment despite the HotThread name.
 */
public interface HotThreadFragmentSubcomponent2 extends dagger.android.a<ExploreFragment> {
    interface Builder extends dagger.android.a.a_2<ExploreFragment> {
    }
}
