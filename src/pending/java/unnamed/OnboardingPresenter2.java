/*
 * Drives the onboarding showcase for a view: it hands ShowcaseCreators to the orchestrator, keeps
 * a ProfileSection state that the orchestrator's start and finish callbacks advance, and turns
 * dialog results from activity results into view calls. The view is optional, and every call to it
 * is skipped while none is set. A shared ShowcaseState gathers three signals, two step completions
 * and an error code, and showLoading fires once the bottom layout state reports ready and both
 * steps are done, unless the showcase is disabled.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import com.afollestad.materialdialogs.DialogAction;
import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class OnboardingPresenter2 implements OnboardingOrchestrator.Listener {
    @NotNull
    public static final Companion companion = new Companion(null);
    public static final int MAX_RETRY_COUNT;
    @NotNull
    private static final List<Integer> SHOWCASE_REQUEST_CODES;
    @Nullable
    private OnboardingView listener;
    @NotNull
    private final OnboardingOrchestrator orchestrator;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final Function0<Unit> markOnboardingFinish;
    @NotNull
    private ProfileSection state;
    @NotNull
    private final ShowcaseState showcaseState;

    static {
        MAX_RETRY_COUNT = 8;
        SHOWCASE_REQUEST_CODES = CollectionsKt.listOf(new Integer[]{5005, 5006, 5007});
    }

    public OnboardingPresenter2(@NotNull OnboardingOrchestrator orchestrator, @NotNull SessionStorage sessionStorage,
            @NotNull Function0<Unit> markOnboardingFinish) {
        Intrinsics.checkNotNullParameter(orchestrator, "orchestrator");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(markOnboardingFinish, "markOnboardingFinish");
        this.orchestrator = orchestrator;
        this.sessionStorage = sessionStorage;
        this.markOnboardingFinish = markOnboardingFinish;
        // Registers this presenter first, so its onStart and onFinished overrides receive the
        // orchestrator's events.
        orchestrator.setListener(this);
        state = sessionStorage.isLoaded() ? ProfileSection.HotFilter.INSTANCE : ProfileSection.OldFilter.INSTANCE;
        int sdkInt;
        // Starts with neither step done and a bottom layout state built from false and 0; the last
        // flag is true only on API levels 25 and 26.
        showcaseState = new ShowcaseState(false, new BottomLayoutState(false, 0), false,
                (sdkInt = Build.VERSION.SDK_INT) == 25 || sdkInt == 26);
    }

    private final void notifyIfReady(ShowcaseState showcase) {
        // A disabled showcase never signals, whatever steps are done.
        if (showcase.isDisabled()) {
            return;
        }
        // Checked after each of the three signals, so whichever arrives last triggers it: for step
        // 1, then an error code, then step 2, it fires on step 2. Nothing here clears the step
        // flags, so a repeated signal fires it again.
        if (showcase.getBottomLayoutState().isReady() && showcase.isFirstStepDone() && showcase.isSecondStepDone()) {
            showcase.setWaiting(false);
            OnboardingView listener = this.listener;
            if (listener != null) {
                listener.showLoading();
            }
        }
    }

    @Override
    public void onFinished() {
        // Marks the finished state and runs the finish callback before telling the view; the
        // fallback screen follows only when the session is pinned.
        state = ProfileSection.TopFilter.INSTANCE;
        markOnboardingFinish.invoke();
        OnboardingView listener = this.listener;
        if (listener != null) {
            listener.onShowcaseCompleted();
        }
        if (sessionStorage.isPinned()) {
            OnboardingView listener2 = this.listener;
            if (listener2 != null) {
                listener2.showFallbackScreen();
            }
        }
    }

    @NotNull
    public final ProfileSection getState() {
        return state;
    }

    public final void onActivityResult(int requestCode, @Nullable Intent data) {
        // Null intents and request codes outside the showcase list are ignored.
        if (data != null && SHOWCASE_REQUEST_CODES.contains(requestCode)) {
            Serializable serializableExtra = data.getSerializableExtra("action-type");
            if (serializableExtra == DialogAction.POSITIVE_BUTTON_CLICKED) {
                // Branches on the orchestrator's current step, not on the incoming requestCode, so
                // a positive result for 5006 while the current step is 5005 shows the error.
                switch (orchestrator.getCurrentStep().getRequestCode()) {
                    case 5005:
                        {
                            OnboardingView listener = this.listener;
                            if (listener != null) {
                                listener.showError(showcaseState.getBottomLayoutState());
                            }
                            break;
                        }
                    case 5006:
                        {
                            OnboardingView listener = this.listener;
                            if (listener != null) {
                                listener.onShowcaseSkipped();
                            }
                            break;
                        }
                    case 5007:
                        {
                            // Dismisses the orchestrator before telling the view the showcase
                            // finished.
                            orchestrator.dismiss();
                            OnboardingView listener = this.listener;
                            if (listener != null) {
                                listener.onShowcaseFinished();
                            }
                            break;
                        }
                    default:
                        break;
                }
            } else if (serializableExtra == DialogAction.NEGATIVE_BUTTON_CLICKED) {
                // A negative answer dismisses the orchestrator whatever the step; any other action
                // value does nothing.
                orchestrator.dismiss();
            }
        }
    }

    public final void onErrorCode(int errorCode) {
        showcaseState.setBottomLayoutState(new BottomLayoutState(true, errorCode));
        notifyIfReady(showcaseState);
    }

    public final void setListener(@Nullable OnboardingView listener) {
        this.listener = listener;
    }

    public final void setState(@NotNull ProfileSection state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    public final void onStep1Complete() {
        showcaseState.setFirstStepDone(true);
        notifyIfReady(showcaseState);
    }

    public final void onStep2Complete() {
        showcaseState.setSecondStepDone(true);
        notifyIfReady(showcaseState);
    }

    public final void showNextShowcase(@NotNull ShowcaseCreator showcaseCreator) {
        Intrinsics.checkNotNullParameter(showcaseCreator, "showcaseCreator");
        orchestrator.setShowcaseCreator(showcaseCreator);
        // Installs the creator before advancing, so next works with it.
        orchestrator.next();
    }

    public final void startShowcase(@NotNull ShowcaseCreator showcaseCreator) {
        Intrinsics.checkNotNullParameter(showcaseCreator, "showcaseCreator");
        orchestrator.setShowcaseCreator(showcaseCreator);
        // Sets the creator first so the orchestrator has it when start runs.
        orchestrator.start();
    }

    public final void showNextShowcaseStep(@NotNull ShowcaseCreator showcaseCreator) {
        Intrinsics.checkNotNullParameter(showcaseCreator, "showcaseCreator");
        orchestrator.setShowcaseCreator(showcaseCreator);
        orchestrator.next();
    }

    @Override
    public void onStart() {
        // The orchestrator's start callback moves the state to NewFilter; onFinished later moves
        // it to TopFilter.
        state = ProfileSection.NewFilter.INSTANCE;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }

    public interface OnboardingView {
        void onShowcaseCompleted();

        void onShowcaseSkipped();

        void onShowcaseFinished();

        void showLoading();

        void showFallbackScreen();

        void showError(@NotNull BottomLayoutState state);
    }
}
