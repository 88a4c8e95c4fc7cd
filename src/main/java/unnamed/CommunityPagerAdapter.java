/*
 * Supplies a two-page pager: each position is looked up in a fixed list of page types, and that
 * type picks both the fragment built for the page and its tab title from the context's strings.
 * The page count is the list size, so createFragment, getPageTitle and getCount stay in step as
 * long as every type in the list has a case in both switches.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elbelia.android.R;
import com.elbelia.forum.feature.communitylist.CommunityFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class CommunityPagerAdapter extends BasePagerAdapter {
    /**
     * Position-to-type table. Its order is the tab order and its size is the page count. A type
     * added here without a case in both switches throws IllegalStateException.
     */
    @NotNull
    private static final List<Integer> pageTypes = CollectionsKt.listOf(0, 1);
    @NotNull
    public static final CommunityPagerAdapter.Companion Companion = new CommunityPagerAdapter.Companion(null);

    public CommunityPagerAdapter(@NotNull FragmentManager fragmentManager, @NotNull Context context) {
        super(fragmentManager, context);
        // These null checks run after the superclass constructor has already received both
        // arguments; a null argument still ends in an exception here.
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        Fragment fragment;
        // A position outside the list fails in List.get before the switch is reached. The default
        // branch only catches an unknown type value.
        switch(((Number)pageTypes.get(position)).intValue()) {
            case 0:
                fragment = CommunityFragment.Companion.newInstance();
                break;
            case 1:
                fragment = ExploreFragment.Companion.newInstance();
                break;
            default:
                throw new IllegalStateException();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return pageTypes.size();
    }

    @Override
    @NotNull
    public CharSequence getPageTitle(int position) {
        String title;
        switch(((Number)pageTypes.get(position)).intValue()) {
            case 0:
                title = this.context.getString(R.string.label_community);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                break;
            case 1:
                title = this.context.getString(R.string.label_thread);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                break;
            default:
                throw new IllegalStateException();
        }

        return title;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
