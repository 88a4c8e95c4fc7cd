/*
 * Composable body of the community search screen: it passes the session storage's enabled flag and
 * the fragment's view model to SearchCommunitiesLayout. ContentComposable in the fragment wraps it
 * in AppCompatTheme, and it reads both values through the fragment's getters, so it only works
 * after injection in onAttach.
 */
package com.elbelia.forum.feature.search.community;

import org.jetbrains.annotations.Nullable;

import unnamed.SearchCommunitiesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/* compiled from: SearchCommunityFragment.kt */
final class ScreenContent extends Lambda implements Function2 {
    final SearchCommunityFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags and returns Unit, which is what the Function2 contract expects
        // of the typed overload below.
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable androidx.compose.runtime.Composer composer, int changed) {
        // When the flags match and the composer is skipping, the previous output is kept and
        // nothing is read from the fragment.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1153834306, changed, -1, "com.elbelia.forum.feature.search.community.SearchCommunityFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SearchCommunityFragment.kt:135)");
            }
            SearchCommunitiesKt.SearchCommunitiesLayout(this.fragment.getSessionStorage().isEnabled(), this.fragment.getViewModel(), composer, 64);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    ScreenContent(SearchCommunityFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
