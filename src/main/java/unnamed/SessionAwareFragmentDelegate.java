/*
 * Sends a screen view for a fragment's Destination at most once per fresh creation, and waits
 * until the fragment is visible to do it. onCreate sets pendingLoad only when there is no saved
 * state. If the fragment is already user-visible, trackScreen runs at once and clears the flag;
 * otherwise onBecameVisible, which onShow and trackResume also reach, sends the view later and
 * clears it. trackScreen writes to two sinks: the tracker built in the constructor from the
 * activity and session service, and the analytics tracker. onHide and trackReload call trackScreen
 * directly and do not check the flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class SessionAwareFragmentDelegate implements FragmentDelegate, ScreenLifecycleCallbacks {

    @NotNull
    private final BaseFragment baseFragment;

    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    @NotNull
    private final SessionService sessionService;

    @Nullable
    private Destination pendingRequest;

    @NotNull
    private final AnalyticsTracker sessionHelper;
    /**
     * True from a creation without saved state until the first screen view is sent; a restore from
     * a Bundle leaves it false, so no view is sent for that creation.
     */
    private boolean pendingLoad;

    /**
     * requireActivity is called here, so the fragment must already be attached to an activity when
     * the delegate is built, or it throws IllegalStateException.
     */
    public SessionAwareFragmentDelegate(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @Nullable Destination pendingRequest) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.baseFragment = baseFragment;
        this.analytics = analytics;
        this.sessionService = sessionService;
        this.pendingRequest = pendingRequest;
        AnalyticsTracker.Companion params = AnalyticsTracker.Companion;
        FragmentActivity activity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.sessionHelper = params.create(activity, sessionService);
    }

    @Override
    public void trackScreen() {
        // Read once into a local so the null check and both tracker calls see the same
        // destination; a null destination sends nothing to either sink.
        Destination destination = this.pendingRequest;
        if (destination != null) {
            // The screen goes with the session dimensions; the metrics keep their default.
            this.sessionHelper.trackScreen(destination.getUrl(), AnalyticsTracker.Companion.putSessionDimensions(this.sessionService));
            this.analytics.trackDestination(destination);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Each call overwrites the flag from the new bundle: null sets it, any non-null Bundle
        // clears it.
        this.pendingLoad = bundle == null;
        // When the visible hint is false, the flag stays set and onBecameVisible sends the view
        // later.
        if (this.pendingLoad && this.baseFragment.getUserVisibleHint()) {
            trackScreen();
            this.pendingLoad = false;
        }
    }

    @Override
    public void onBecameVisible() {
        // Clearing the flag after the first send means repeated visibility changes yield one view
        // per creation.
        if (this.pendingLoad) {
            trackScreen();
            this.pendingLoad = false;
        }
    }

    /*
     * ScreenLifecycleCallbacks is the same interface under the names its list screens call (the event
     * and coin history lists): onShow on a hidden to visible change, onRestoreState with the saved state,
     * and the screen view.
     */
    @Override
    public void onShow() {
        onBecameVisible();
    }

    @Override
    public void onRestoreState(@Nullable Bundle bundle) {
        // A non-null restored bundle goes through onCreate and clears pendingLoad, so no deferred
        // view follows.
        onCreate(bundle);
    }

    @Override
    public void onHide() {
        // Sends a view whenever the screen hides, without reading or clearing pendingLoad.
        trackScreen();
    }

    /** A pull to refresh or the next page counts as a new view of the list. */
    public final void trackReload() {
        trackScreen();
    }

    /** The screen view is sent once, when the fragment first shows. */
    public final void trackResume() {
        onBecameVisible();
    }

    protected final boolean isPendingLoad() {
        return this.pendingLoad;
    }

    @Nullable
    public final Destination getPendingRequest() {
        return this.pendingRequest;
    }

    @NotNull
    protected final SessionService getSessionService() {
        return this.sessionService;
    }

    @NotNull
    protected final String getString(int i) {
        String string = this.baseFragment.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    protected final String getFormattedString(int i, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // The varargs array is copied with Arrays.copyOf before being passed on to the fragment's
        // getString.
        String string = this.baseFragment.getString(i, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final AnalyticsTracker getSessionHelper() {
        return this.sessionHelper;
    }

    /**
     * Lets subclasses re-arm or cancel the deferred screen view that onBecameVisible sends.
     */
    protected final void setPendingLoad(boolean z) {
        this.pendingLoad = z;
    }

    /**
     * Changes what the next trackScreen sends; setting null makes later calls send nothing.
     */
    public final void setPendingRequest(@Nullable Destination destination) {
        this.pendingRequest = destination;
    }
}
