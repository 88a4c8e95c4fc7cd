package unnamed;

import com.elbelia.forum.feature.provincelist.ProvinceFragment;

import dagger.android.AndroidInjector;

/**
 * Province fragment Subcomponent
 */
public interface ProvinceFragmentSubcomponent extends AndroidInjector<ProvinceFragment> {
    /**
     * Builder for building ProvinceFragmentSubcomponent
     */
    interface Builder extends AndroidInjector.Factory<ProvinceFragment> {
    }
}
