/*
 * Scaffold body that places the tab pager inside the padding the Scaffold supplies. It passes the
 * tab labels, the activity's onTabSelected handler and a TabContent that draws each page. Paging
 * therefore both renders the matching list and updates the view model's filter.
 */
package com.elbelia.forum.feature.communityeventlist;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ViewPagerKt;
import kotlin.Unit;

final class ListContent extends Lambda implements Function3 {
    final List<String> tabs;
    final CommunityEventListActivity activity;

    public final void renderListContent(@NotNull PaddingValues contentPadding, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // When the caller has not already settled whether the padding changed, compares it with
        // the last composition and records the result. The combined flags then decide whether the
        // whole pager can be skipped.
        if ((changed & 14) == 0) {
            changed |= composer.changedInstance(contentPadding) ? 4 : 2;
        }
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-441538375, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity.CommunityEventListActivityLayout.<anonymous> (CommunityEventListActivity.kt:136)");
            }
            // Applying contentPadding as a modifier keeps the pager clear of the top app bar.
            ViewPagerKt.ViewPager(PaddingKt.padding(Modifier.Companion, contentPadding), tabs, CommunityEventListActivity.getOnTabSelected(activity), (Function3) ComposableLambdaKt.composableLambda(composer, 1542251920, true, new TabContent(activity)), composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderListContent((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    ListContent(List<String> list, CommunityEventListActivity activity) {
        super(3);
        this.tabs = list;
        this.activity = activity;
    }
}
