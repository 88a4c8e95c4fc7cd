/*
 * Dialog fragment whose UI is a ComposeView taken from an inflated view binding. onCreateView
 * installs a themed root lambda that wraps OnboardingCompleteContent, which in turn builds an
 * OnDismissAction pointing back at this dialog. That action reads the tracker through getTracker,
 * runs it, then dismisses. The binding is only present between onCreateView and onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.DialogFragment;

import com.google.accompanist.appcompattheme.AppCompatTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public final class OnboardingCompleteDialog extends DialogFragment {

    /**
     * Run when the user dismisses through the content; the no-argument constructor fills this with
     * a function that does nothing.
     */
    @NotNull
    private final Function0<Unit> onboardingFinishTracker;

    /**
     * Assigned in onCreateView and set back to null in onDestroyView.
     */
    @Nullable
    private ComposeViewBinding binding;

    /**
     * Used by the fragment manager when it re-creates the dialog; no tracker is available then.
     */
    public OnboardingCompleteDialog() {
        this(() -> Unit.INSTANCE);
    }

    public OnboardingCompleteDialog(@NotNull Function0<Unit> sendOnboardingFinishTracker) {
        super();
        Intrinsics.checkNotNullParameter(sendOnboardingFinishTracker, "sendOnboardingFinishTracker");
        onboardingFinishTracker = sendOnboardingFinishTracker;
    }

    /**
     * Static accessor so OnDismissAction, a separate class, can reach the private tracker.
     */
    public static final Function0 getTracker(OnboardingCompleteDialog dialog) {
        return dialog.onboardingFinishTracker;
    }

    /**
     * Throws if called while binding is null, that is before onCreateView or after onDestroyView.
     */
    private final ComposeViewBinding getBinding() {
        ComposeViewBinding composeViewBinding = binding;
        Intrinsics.checkNotNull(composeViewBinding);
        return composeViewBinding;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = ComposeViewBinding.inflate(inflater, container, false);
        ComposeView composeView = getBinding().composeView;
        // Keeps the composition until the view tree's lifecycle owner is destroyed, so it follows
        // the fragment's view lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // Root content: applies AppCompatTheme and nests OnboardingCompleteContent inside it.
        final class ThemedContent extends Lambda implements Function2 {
            ThemedContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((ComposerImpl) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable ComposerImpl composer, int $changed) {
                // When the changed bits equal 2 and the composer is skipping, this group is
                // skipped to its end rather than recomposed.
                if (((($changed & 11) == 2) && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(331290838, $changed, -1, "com.elbelia.forum.ui.dialog.OnboardingCompleteDialog.onCreateView.<anonymous>.<anonymous> (OnboardingCompleteDialog.kt:33)");
                    }
                    // The inner content lambda is obtained through the composer so it is
                    // remembered across recompositions instead of being rebuilt each time.
                    AppCompatTheme.AppCompatTheme(null, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1756922477, true, new OnboardingCompleteContent(OnboardingCompleteDialog.this)), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // composableLambdaInstance builds the root lambda without a composer, since none exists
        // yet when setContent is called.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(331290838, true, new ThemedContent()));
        Intrinsics.checkNotNullExpressionValue(composeView, "apply(...)");
        return composeView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null;
        super.onDestroyView();
    }
}
