package com.elbelia.forum.feature.search.community;

import org.jetbrains.annotations.Nullable;

import unnamed.SearchCommunitiesKt;

/* compiled from: SearchCommunityFragment.kt */
final class ScreenContent extends unnamed.Lambda implements unnamed.Function2 {
    final SearchCommunityFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((unnamed.Composer) obj, ((Number) obj2).intValue());
        return unnamed.Unit.a;
    }

    /**
     * Renders the community search layout using the fragment's view model.
     */
    public final void invoke(@Nullable unnamed.Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.K();
        } else {
            if (unnamed.ComposerKt.I()) {
                unnamed.ComposerKt.U(-1153834306, changed, -1, "com.elbelia.forum.feature.search.community.SearchCommunityFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SearchCommunityFragment.kt:135)");
            }
            // The session setting is read each time this body runs, so a change appears only after
            // recomposition.
            SearchCommunitiesKt.SearchCommunitiesLayout(this.fragment.getSessionStorage().isEnabled(), this.fragment.getViewModel(), composer, 64);
            if (unnamed.ComposerKt.I()) {
                unnamed.ComposerKt.T();
            }
        }
    }

    ScreenContent(SearchCommunityFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
