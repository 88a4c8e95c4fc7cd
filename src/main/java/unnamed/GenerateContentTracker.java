package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The content generator's tracker (GenerateContentViewModel): each method sends the event of the
 * content generator's step it is named after, with the GenerateContent referrer where the event
 * takes one.
 */
public final class GenerateContentTracker {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    /**
     * Per instance: the first onViewed reports a first view, and every later call reports a repeat
     * view.
     */
    private boolean firstView;

    @Inject
    public GenerateContentTracker(@NotNull final ElbeliaAnalyticsTracker analytics) {
        super();
        Intrinsics.checkNotNullParameter((Object)analytics, "analytics");
        this.analytics = analytics;
        this.firstView = true;
    }

    public final void trackGenerateContent() {
        this.analytics.trackGenerateContent();
    }

    public final void trackTrendingTopicsLoaded() {
        this.analytics.trackGenerateTopic();
    }

    public final void trackTopicSelected() {
        this.analytics.trackUseGenerateTopic();
    }

    public final void trackPageView() {
        if (this.firstView) {
            this.analytics.trackDestination(Destination.GeneratorContent.INSTANCE);
            // Cleared after the tracking call, so if trackFirstView throws, the next onViewed
            // tries the first view again.
            this.firstView = false;
        }
        else {
            this.analytics.trackScreenPath(Destination.GeneratorContent.INSTANCE);
        }
    }

    public final void trackSuggestionTap() {
        this.analytics.trackUseGenerateContent();
    }

    public final void trackFeedback(@NotNull final Feedback feedback) {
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
            // BETTER, SAME and WORSE all go to trackFeedback with the matching rating; every
            // branch reports the GenerateContent referrer.
            case BETTER: {
                this.analytics.trackFeedback(FeedbackRegeneratorEventMethod.BETTER, ElbeliaSectionReferrer.GenerateContent.INSTANCE);
                break;
            }
            case SAME: {
                this.analytics.trackFeedback(FeedbackRegeneratorEventMethod.SAME, ElbeliaSectionReferrer.GenerateContent.INSTANCE);
                break;
            }
            case WORSE: {
                this.analytics.trackFeedback(FeedbackRegeneratorEventMethod.WORSE, ElbeliaSectionReferrer.GenerateContent.INSTANCE);
                break;
            }
        }
    }

    /**
     * Of the generator's step events only this one carries a referrer; the others send none.
     */
    public final void trackRegenerateContent() {
        this.analytics.trackRegenerate(ElbeliaSectionReferrer.GenerateContent.INSTANCE);
    }
}
