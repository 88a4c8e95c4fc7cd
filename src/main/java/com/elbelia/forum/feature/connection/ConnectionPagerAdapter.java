/*
 * Supplies the tabs of a user's connection screen to a fragment pager. The constructor fixes the
 * tab list once: Following and Followers for any user, plus Ignored when the listed user is the
 * session's current user. Each tab pairs a title resource with a fragment factory. getItem builds
 * a fresh fragment for the listed userId from that factory, and getPageTitle resolves the title
 * through the context.
 */
package com.elbelia.forum.feature.connection;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elbelia.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseFragmentPagerAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import unnamed.SessionService;

public final class ConnectionPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * getCount reports tabs.size(), not this constant.
     */
    private static final int TAB_COUNT = 1;

    @NotNull
    private final String userId;

    @NotNull
    private List<TabItem> tabs;

    public static int getTabCount() {
        return TAB_COUNT;
    }

    public ConnectionPagerAdapter(
            @NotNull FragmentManager fragmentManager,
            @NotNull Context context,
            @NotNull SessionService sessionService,
            @NotNull String userId) {
        super(fragmentManager, context);
        this.userId = userId;
        // Tab order is fixed, so positions 0 and 1 mean Following and Followers for every user,
        // and position 2 exists only for the current user.
        tabs = sessionService.isCurrentUser(userId)
                ? CollectionsKt.listOf(
                        new TabItem(R.string.label_following, () -> FollowingFragment
                                .newInstance(ConnectionPagerAdapter.this.userId)),
                        new TabItem(R.string.connection_title_followers,
                                () -> FollowersFragment
                                        .Companion.newInstance(ConnectionPagerAdapter.this.userId)),
                        new TabItem(R.string.label_ignored,
                                () -> IgnoredUsersFragment
                                        .Companion.newInstance(ConnectionPagerAdapter.this.userId))
                )
                : CollectionsKt.listOf(
                        new TabItem(R.string.label_following, () -> FollowingFragment
                                .newInstance(ConnectionPagerAdapter.this.userId)),
                        new TabItem(R.string.connection_title_followers,
                                () -> FollowersFragment
                                        .Companion.newInstance(ConnectionPagerAdapter.this.userId))
                );
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        TabItem tabItem = tabs.get(position);
        // The factory runs on every call, returning a new fragment instance.
        return tabItem.getFragmentFactory().invoke();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabs.get(position).getTitleRes());
    }

    /**
     * Pairs a string resource id with a lazy fragment factory. The constructor's cast only drops
     * the wildcard; invoke still returns a Fragment.
     */
    private static final class TabItem {
        private final int titleRes;

        @NotNull
        private final Function0<Fragment> fragmentFactory;

        public TabItem(int titleRes,
                @NotNull Function0<? extends Fragment> createFragment) {
            this.titleRes = titleRes;
            this.fragmentFactory = (Function0<Fragment>) createFragment;
        }

        @NotNull
        public Function0<Fragment> getFragmentFactory() {
            return fragmentFactory;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
