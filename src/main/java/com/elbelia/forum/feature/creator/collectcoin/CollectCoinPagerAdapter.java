/*
 * Supplies a fixed three-page set of CollectCoinFragment pages for approved, pending and rejected
 * coin collects, with a localized title for each page. PAGE_POSITIONS maps a pager index to a page
 * kind, and getItem and getPageTitle both branch on that kind. periodStart and periodEnd start at
 * -1, can be changed through the setters, and are read only inside getItem. A period change
 * therefore reaches only fragments created after it.
 */
package com.elbelia.forum.feature.creator.collectcoin;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseFragmentPagerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollectCoinPagerAdapter extends BaseFragmentPagerAdapter {
    public static final int DEFAULT_ITEM_COUNT = 8;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Each index is a pager position and each value a page kind: 0 approved, 1 pending, 2
     * rejected. Its length is the page count, so an index outside 0 to 2 fails on the array read
     * before any switch is reached.
     */
    @NotNull
    private static final Integer[] PAGE_POSITIONS = {0, 1, 2};

    private long periodEnd;
    private long periodStart;

    public CollectCoinPagerAdapter(@NotNull FragmentManager fragmentManager, @NotNull Context context) {
        super(fragmentManager, context);
        // Both bounds start at -1, and the fragments receive that value until the setters run.
        this.periodStart = -1L;
        this.periodEnd = -1L;
    }

    @Override
    @NotNull
    public Fragment getItem(int i) {
        CollectCoinFragment collectCoinFragment;
        // For example, i = 1 gives kind 1, so this builds a pending-list fragment for the current
        // period bounds.
        int pagePosition = PAGE_POSITIONS[i];
        if (pagePosition == 0) {
            collectCoinFragment = CollectCoinFragment.Companion.newApprovedInstance(this.periodStart, this.periodEnd);
        } else if (pagePosition == 1) {
            collectCoinFragment = CollectCoinFragment.Companion.newPendingInstance(this.periodStart, this.periodEnd);
        } else if (pagePosition != 2) {
            // Reached only if PAGE_POSITIONS holds a kind other than 0, 1 or 2.
            throw new IllegalArgumentException("Unknown fragment position " + i);
        } else {
            collectCoinFragment = CollectCoinFragment.Companion.newRejectedInstance(this.periodStart, this.periodEnd);
        }
        return collectCoinFragment;
    }

    @Override
    public int getCount() {
        return PAGE_POSITIONS.length;
    }

    public final long getPeriodEnd() {
        return this.periodEnd;
    }

    public final long getPeriodStart() {
        return this.periodStart;
    }

    @Override
    public int getItemPosition(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        // -2 is PagerAdapter's POSITION_NONE, which tells the pager that no existing page keeps
        // its place when the data set changes.
        return -2;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int i) {
        // This uses the same kind mapping as getItem, so each tab title matches its page (for
        // example, index 2 is the reject title).
        int pagePosition = PAGE_POSITIONS[i];
        String str = null;
        if (pagePosition == 0) {
            str = context.getString(R.string.creator_pagemenu_approve);
        } else if (pagePosition == 1) {
            str = context.getString(R.string.creator_collectcoin_pending);
        } else if (pagePosition != 2) {
            throw new IllegalArgumentException("Unknown fragment position " + i);
        } else {
            str = context.getString(R.string.creator_pagemenu_reject);
        }
        return str;
    }

    public final void setPeriodEnd(long j) {
        this.periodEnd = j;
    }

    public final void setPeriodStart(long j) {
        this.periodStart = j;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
