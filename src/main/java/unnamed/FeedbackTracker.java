/*
 * Turns title-generator UI events into calls on ElbeliaAnalyticsTracker, tagging likes, dislikes,
 * rated feedback and regeneration with the GenerateTitle section referrer. The only state is
 * freshSession. It makes the first trackScreenClosed of each instance report a destination, and
 * every later call report a screen path.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTracker {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    /**
     * Starts true for each new tracker, so the first trackScreenClosed after construction counts as a
     * first show.
     */
    private boolean freshSession;

    @Inject
    public FeedbackTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        this.freshSession = true;
    }

    /**
     * LIKE and DISLIKE go to their own tracker calls. BETTER, SAME and WORSE share trackFeedback
     * with the matching FeedbackRegeneratorEventMethod constant. Any other Feedback value reaches
     * default and sends nothing.
     */
    public final void trackFeedback(@NotNull Feedback feedback) {
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        switch (feedback) {
            case LIKE: {
                this.analytics.trackLike(ElbeliaSectionReferrer.GenerateTitle.INSTANCE);
                break;
            }
            case DISLIKE: {
                this.analytics.trackDislike(ElbeliaSectionReferrer.GenerateTitle.INSTANCE);
                break;
            }
            case BETTER: {
                this.analytics.trackFeedback(FeedbackRegeneratorEventMethod.BETTER, ElbeliaSectionReferrer.GenerateTitle.INSTANCE);
                break;
            }
            case SAME: {
                this.analytics.trackFeedback(FeedbackRegeneratorEventMethod.SAME, ElbeliaSectionReferrer.GenerateTitle.INSTANCE);
                break;
            }
            case WORSE: {
                this.analytics.trackFeedback(FeedbackRegeneratorEventMethod.WORSE, ElbeliaSectionReferrer.GenerateTitle.INSTANCE);
                break;
            }
            default: {
                break;
            }
        }
    }

    public final void trackTitleApplied() {
        // Unlike the other events, the applied title and the generation are sent without a section
        // referrer.
        this.analytics.trackUseGenerateTitle();
    }

    public final void trackRegenerate() {
        this.analytics.trackRegenerate(ElbeliaSectionReferrer.GenerateTitle.INSTANCE);
    }

    public final void trackGenerate() {
        this.analytics.trackGenerateTitle();
    }

    /**
     * Example: three calls on one instance send trackDestination once, then trackScreenPath twice.
     * The flag is never set back to true, so only a new instance reports a destination again.
     */
    public final void trackScreenClosed() {
        // The first show of a session is reported separately from later ones.
        if (this.freshSession) {
            this.analytics.trackDestination(Destination.GeneratorTitle.INSTANCE);
            this.freshSession = false;
        } else {
            this.analytics.trackScreenPath(Destination.GeneratorTitle.INSTANCE);
        }
    }
}
