/*
 * Narrows BaseFragmentPagerAdapter so subclasses only build pages, while the base keeps track of
 * held fragments, item ids and saved state.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment pager whose subclasses build each page in createFragment.
 */
public abstract class BasePagerAdapter extends BaseFragmentPagerAdapter {

    public BasePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Context context) {
        super(fragmentManager, context);
    }

    @NonNull
    public abstract Fragment createFragment(int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for the item id, so
        // createFragment must return a new fragment each time.
        return createFragment(position);
    }
}
