/*
 * Draws one pager page: index 0 shows the upcoming-events layout and any other index shows the
 * past-events layout. Both layouts receive the activity's localization provider, view model,
 * thread-click handler and create-click handler, so the same callbacks serve both tabs.
 */
package com.elbelia.forum.feature.communityeventlist;

import org.jetbrains.annotations.Nullable;

import unnamed.CommunityEventListLayoutKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TabContent extends Lambda implements Function3 {
    final CommunityEventListActivity activity;

    public final void renderTabContent(int tab, @Nullable Composer composer, int changed) {
        // When the caller has not already settled whether the page index changed, compares it with
        // the last composition, so an unchanged page can skip.
        if ((changed & 14) == 0) {
            changed |= composer.changed(tab) ? 4 : 2;
        }
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1542251920, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity.CommunityEventListActivityLayout.<anonymous>.<anonymous> (CommunityEventListActivity.kt:141)");
            }
            // Each branch sits in its own replaceable group with a distinct key, so moving between
            // index 0 and another index replaces the content instead of reusing the other branch's
            // state. For example, page 1 takes the else branch and shows past events.
            if (tab == 0) {
                composer.startReplaceableGroup(-1348576960);
                CommunityEventListLayoutKt.CommunityUpcomingEventListLayout(null, activity.getLocalizationProvider(), activity.getViewModel(), CommunityEventListActivity.getOnThreadClick(activity), CommunityEventListActivity.getOnCreateClick(activity), composer, 576, 1);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1348576590);
                CommunityEventListLayoutKt.CommunityPastEventListLayout(null, activity.getLocalizationProvider(), activity.getViewModel(), CommunityEventListActivity.getOnThreadClick(activity), CommunityEventListActivity.getOnCreateClick(activity), composer, 576, 1);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderTabContent(((Number) obj).intValue(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    TabContent(CommunityEventListActivity activity) {
        super(3);
        this.activity = activity;
    }
}
