package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager of a screen's tabs. Subclasses build the pages and read their titles from
 * context; the page fragments that the pager holds are kept by position, so the screen can reach
 * the one shown (getFragment).
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    protected final Context context;

    private final FragmentManager fragmentManager;

    private final SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * Counts, per position, the pages dropped as POSITION_NONE (a subclass's changed data):
     * FragmentPagerAdapter only detaches a dropped page and attaches it again under the same id, so
     * the id at that position changes with it and the page there is built anew (getItem), with the
     * new data.
     */
    private final SparseIntArray dropped = new SparseIntArray();

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Context context) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The pager may hand back a fragment that the FragmentManager restored, not one that
        // getItem built, so the held one is recorded here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        if (getItemPosition(object) == POSITION_NONE) {
            dropped.put(position, dropped.get(position) + 1);
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public long getItemId(int position) {
        return ((long) dropped.get(position) << 16) + position;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        Bundle state = new Bundle();
        for (int i = 0; i < dropped.size(); i++) {
            state.putInt(String.valueOf(dropped.keyAt(i)), dropped.valueAt(i));
        }
        return state;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        super.restoreState(state, loader);
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            for (String key : bundle.keySet()) {
                dropped.put(Integer.parseInt(key), bundle.getInt(key));
            }
        }
    }

    /**
     * The page fragment at position while the pager holds it, else null. A pager set up anew on its
     * screen's new view (the screen back from the back stack) holds no page until it is laid out,
     * while the fragment manager has kept the pages and shows them again: such a page is found by
     * the tag FragmentPagerAdapter gave it, "android:switcher:" pager id ":" item id.
     */
    @Nullable
    public Fragment getFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            for (Fragment kept : fragmentManager.getFragments()) {
                String tag = kept.getTag();
                if (tag != null && tag.startsWith("android:switcher:") && tag.endsWith(":" + getItemId(position)) && !kept.isDetached()) {
                    return kept;
                }
            }
        }
        return fragment;
    }
}
