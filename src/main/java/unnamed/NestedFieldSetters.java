/*
 * Static helpers, each of which writes one dependency straight into a field of
 * FullPageNestedCommentFragment so an injector can fill the fields one at a time. Each method sets
 * the field named by its argument's type, not by its own name: setYield sets analytics,
 * setDialogHost sets inAppReviewCounter, setRouter sets localizationProvider, setNavigator sets
 * sessionStorage and setViewModel sets themeManager.
 */
package unnamed;

import com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentFragment;
import com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentPresenter;

public final class NestedFieldSetters {
    public static void setYield(FullPageNestedCommentFragment injectionTarget, CommentAnalytics analytics) {
        injectionTarget.analytics = analytics;
    }

    public static void setDialogHost(FullPageNestedCommentFragment injectionTarget, InAppReviewCounter inAppReviewCounter) {
        injectionTarget.inAppReviewCounter = inAppReviewCounter;
    }

    public static void setRouter(FullPageNestedCommentFragment injectionTarget, LocaleProvider localizationProvider) {
        injectionTarget.localizationProvider = localizationProvider;
    }

    public static void setPresenter(FullPageNestedCommentFragment injectionTarget, FullPageNestedCommentPresenter presenter) {
        injectionTarget.presenter = presenter;
    }

    public static void setNavigator(FullPageNestedCommentFragment injectionTarget, SessionStorage sessionStorage) {
        injectionTarget.sessionStorage = sessionStorage;
    }

    public static void setViewModel(FullPageNestedCommentFragment injectionTarget, ThemeManager themeManager) {
        injectionTarget.themeManager = themeManager;
    }
}
