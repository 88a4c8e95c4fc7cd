package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker3 {
    @NotNull
    private final AnalyticsService analytics;
    /**
     * Per instance: the first onViewed reports a first view, and every later call reports a repeat
     * view.
     */
    private boolean firstView;

    @Inject
    public AnalyticsTracker3(@NotNull final AnalyticsService analytics) {
        super();
        Intrinsics.checkNotNullParameter((Object)analytics, "analytics");
        this.analytics = analytics;
        this.firstView = true;
    }

    public final void dismissFeedback() {
        this.analytics.trackFeedbackDismissed();
    }

    public final void finishFeedback() {
        this.analytics.trackFeedbackFinished();
    }

    public final void hideFeedback() {
        this.analytics.trackFeedbackHidden();
    }

    public final void onViewed() {
        if (this.firstView) {
            this.analytics.trackFirstView(Destination.GeneratorContent.INSTANCE);
            // Cleared after the tracking call, so if trackFirstView throws, the next onViewed
            // tries the first view again.
            this.firstView = false;
        }
        else {
            this.analytics.trackRepeatView(Destination.GeneratorContent.INSTANCE);
        }
    }

    public final void pauseFeedback() {
        this.analytics.trackFeedbackPaused();
    }

    public final void sendFeedback(@NotNull final Feedback feedback) {
        Intrinsics.checkNotNullParameter((Object)feedback, "feedback");
        // A null argument is already rejected above; a Feedback value not listed below is silently
        // ignored, since there is no default branch.
        switch (feedback) {
            case LIKE: {
                this.analytics.trackLike(ElbeliaSectionReferrer.GenerateContent.INSTANCE);
                break;
            }
            case DISLIKE: {
                this.analytics.trackDislike(ElbeliaSectionReferrer.GenerateContent.INSTANCE);
                break;
            }
            // BETTER, SAME and WORSE all go to trackComparison with the matching rating; every
            // branch reports the GenerateContent referrer.
            case BETTER: {
                this.analytics.trackComparison(ComparisonRating.BETTER, ElbeliaSectionReferrer.GenerateContent.INSTANCE);
                break;
            }
            case SAME: {
                this.analytics.trackComparison(ComparisonRating.SAME, ElbeliaSectionReferrer.GenerateContent.INSTANCE);
                break;
            }
            case WORSE: {
                this.analytics.trackComparison(ComparisonRating.WORSE, ElbeliaSectionReferrer.GenerateContent.INSTANCE);
                break;
            }
        }
    }

    /**
     * Of the feedback visibility events only this one carries a referrer; dismiss, finish, hide
     * and pause send none.
     */
    public final void showFeedback() {
        this.analytics.trackFeedbackShown(ElbeliaSectionReferrer.GenerateContent.INSTANCE);
    }
}
